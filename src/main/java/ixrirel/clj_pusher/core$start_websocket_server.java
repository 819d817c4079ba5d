/*
 * Starts the HTTP server with the route table wrapped as a ring handler and the given config map.
 * It then logs the config and returns the server value.
 */
package ixrirel.clj_pusher;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class core$start_websocket_server extends AFunction
{
	public static final Var startHttpServerVar = RT.var("aleph.http", "start-http-server");
	public static final Var wrapRingHandlerVar = RT.var("aleph.http", "wrap-ring-handler");
	public static final Var mainRoutesVar = RT.var("ixrirel.clj-pusher.core", "main-routes");
	public static final Var printlnVar = RT.var("clojure.core", "println");

public Object invoke(Object config) {
	// main-routes is read once, when this runs, so routes redefined later are not seen by a server
	// that is already running.
	Object server = ((IFn)startHttpServerVar.getRawRoot()).invoke(((IFn)wrapRingHandlerVar.getRawRoot()).invoke(mainRoutesVar.getRawRoot()), config);
	((IFn)printlnVar.getRawRoot()).invoke("Server started on", config);
	return server;
}
}
