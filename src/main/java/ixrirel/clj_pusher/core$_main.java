/*
 * Starts the nREPL server on its own thread and then the HTTP and websocket server on localhost
 * port 8080. It returns whatever the server start returns.
 */
package ixrirel.clj_pusher;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class core$_main extends AFunction
{
	public static final Var initializeNreplServerVar = RT.var("ixrirel.clj-pusher.core", "initialize-nrepl-server");
	public static final Var startWebsocketServerVar = RT.var("ixrirel.clj-pusher.core", "start-websocket-server");

public Object invoke() {
	((IFn)initializeNreplServerVar.getRawRoot()).invoke();
	return ((IFn)startWebsocketServerVar.getRawRoot()).invoke(RT.map(RT.keyword(null, "host"), "localhost", RT.keyword(null, "port"), 8080, RT.keyword(null, "websocket"), Boolean.TRUE));
}
}
