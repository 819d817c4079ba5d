/*
 * Creates the shared emitter atom only on the first run: if the var already has a root, it returns
 * nil and leaves the map alone, so running it again keeps existing registrations.
 */
package ixrirel.clj_pusher;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

// (defonce emitter (atom {})): {app-id {channel-id-or-nil {socket-id notify-fn}}}
public final class core$fn__13730 extends AFunction
{
	public static final Var emitterVar = RT.var("ixrirel.clj-pusher.core", "emitter");
	public static final Var atomVar = RT.var("clojure.core", "atom");

public Object invoke() {
	if (emitterVar.hasRoot())
		return null;
	emitterVar.bindRoot(((IFn)atomVar.getRawRoot()).invoke(PersistentArrayMap.EMPTY));
	return emitterVar;
}
}
