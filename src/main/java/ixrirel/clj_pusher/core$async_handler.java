/*
 * Answers any request by enqueueing a fixed 200 plain-text response map onto the given response
 * channel, and returns the result of that enqueue.
 */
package ixrirel.clj_pusher;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class core$async_handler extends AFunction
{
	public static final Var enqueueVar = RT.var("lamina.core", "enqueue");

public Object invoke(Object responseChannel, Object request) {
	return ((IFn)enqueueVar.getRawRoot()).invoke(responseChannel, RT.map(RT.keyword(null, "status"), 200, RT.keyword(null, "headers"), RT.map("content-type", "text/plain"), RT.keyword(null, "body"), "Hello from clj-pusher"));
}
}
