/*
 * Returns the contents of the classpath resource templates/application.html as one string, read
 * again on every call.
 */
package ixrirel.clj_pusher;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class core$index_page extends AFunction
{
	public static final Var slurpVar = RT.var("clojure.core", "slurp");
	public static final Var resourceVar = RT.var("clojure.java.io", "resource");

public Object invoke(Object request) {
	return ((IFn)slurpVar.getRawRoot()).invoke(((IFn)resourceVar.getRawRoot()).invoke("templates/application.html"));
}
}
