/*
 * Prepares the namespace by referring clojure.core and then requiring each listed namespace in
 * array order. The other functions read their vars through getRawRoot, so these namespaces must be
 * loaded first.
 */
package ixrirel.clj_pusher;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

public final class core$loading__4784__auto__ extends AFunction
{
	public static final Var referVar = RT.var("clojure.core", "refer");
	public static final Var requireVar = RT.var("clojure.core", "require");

public Object invoke() {
	((IFn)referVar.getRawRoot()).invoke(Symbol.intern(null, "clojure.core"));
	for (String ns : new String[] {"compojure.core", "compojure.route", "lamina.core", "aleph.http", "clojure.java.io", "clojure.data.json", "clojure.tools.nrepl.server"})
		((IFn)requireVar.getRawRoot()).invoke(Symbol.intern(null, ns));
	return null;
}
}
