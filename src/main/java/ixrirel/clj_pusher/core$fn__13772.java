/*
 * Route body for the root path: it passes the whole request to index-page and returns that result
 * unchanged.
 */
package ixrirel.clj_pusher;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// (GET "/" request (index-page request))
public final class core$fn__13772 extends AFunction
{
	public static final Var indexPageVar = RT.var("ixrirel.clj-pusher.core", "index-page");

public Object invoke(Object request) {
	return ((IFn)indexPageVar.getRawRoot()).invoke(request);
}
}
