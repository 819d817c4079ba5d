/*
 * Starts an nREPL server bound to localhost port 7888 on a new thread and returns that thread at
 * once, so the caller is not held up while the server starts.
 */
package ixrirel.clj_pusher;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class core$initialize_nrepl_server extends AFunction
{
	public static final Var printlnVar = RT.var("clojure.core", "println");
	public static final Var nreplServerVar = RT.var("ixrirel.clj-pusher.core", "nrepl-server");
	public static final Var startServerVar = RT.var("clojure.tools.nrepl.server", "start-server");

public Object invoke() {
	Thread thread = new Thread(new AFunction() {
		public Object invoke() {
			((IFn)printlnVar.getRawRoot()).invoke("Starting nREPL server on port", 7888);
			// The nrepl-server var gets its root only after start-server returns, so callers must
			// poll hasRoot before using it.
			nreplServerVar.bindRoot(((IFn)startServerVar.getRawRoot()).invoke(RT.keyword(null, "bind"), "localhost", RT.keyword(null, "port"), 7888));
			return nreplServerVar;
		}
	});
	thread.start();
	return thread;
}
}
