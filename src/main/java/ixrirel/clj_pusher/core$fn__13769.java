/*
 * Route body for the websocket path: for any request it returns the websocket handler wrapped by
 * the server library's wrap-aleph-handler.
 */
package ixrirel.clj_pusher;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// (GET "/app/:app_id" [] (wrap-aleph-handler websocket-handler))
public final class core$fn__13769 extends AFunction
{
	public static final Var wrapAlephHandlerVar = RT.var("aleph.http", "wrap-aleph-handler");
	public static final Var websocketHandlerVar = RT.var("ixrirel.clj-pusher.core", "websocket-handler");

public Object invoke(Object request) {
	return ((IFn)wrapAlephHandlerVar.getRawRoot()).invoke(websocketHandlerVar.getRawRoot());
}
}
