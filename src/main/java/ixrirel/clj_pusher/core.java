/*
 * Routes Java entry points into Clojure: the static block loads the namespace, then main and the
 * four Object overrides each read a private Var of it and call its function when bound, otherwise
 * falling back to Object's behaviour, except main, which throws.
 */
package ixrirel.clj_pusher;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public class core {
  /**
   * Static fields initialise before the static block runs, so these Vars exist before the load
   * binds them; that is why each method checks isBound at call time.
   */
  private static final Var mainVar = Var.internPrivate("ixrirel.clj-pusher.core", "-main");
  private static final Var equalsVar = Var.internPrivate("ixrirel.clj-pusher.core", "-equals");
  private static final Var toStringVar = Var.internPrivate("ixrirel.clj-pusher.core", "-toString");
  private static final Var hashCodeVar = Var.internPrivate("ixrirel.clj-pusher.core", "-hashCode");
  private static final Var cloneVar = Var.internPrivate("ixrirel.clj-pusher.core", "-clone");
  static {
    RT.var("clojure.core", "load").invoke("/ixrirel/clj_pusher/core");
  }

  @Override
  public Object clone() {
    try {
      Object fn = cloneVar.isBound() ? cloneVar.get() : null;
      return fn != null ? ((IFn)fn).invoke(this) : super.clone();
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  @Override
  public int hashCode() {
    Object fn = hashCodeVar.isBound() ? hashCodeVar.get() : null;
    // The function must return a Number, and intValue truncates it, e.g. 4294967297 gives 1.
    return fn != null ? ((Number)((IFn)fn).invoke(this)).intValue() : super.hashCode();
  }
  @Override
  public String toString() {
    Object fn = toStringVar.isBound() ? toStringVar.get() : null;
    return fn != null ? (String)((IFn)fn).invoke(this) : super.toString();
  }
  @Override
  public boolean equals(Object other) {
    Object fn = equalsVar.isBound() ? equalsVar.get() : null;
    return fn != null? ((Boolean)(((IFn)fn).invoke(this, other))).booleanValue() : super.equals(other);
  }
  public static void main(String[] args) {
    Object fn = mainVar.isBound() ? mainVar.get() : null;
    if(fn != null) {
      ((IFn)fn).applyTo(RT.seq(args));
    } else {
      throw new UnsupportedOperationException("ixrirel.clj-pusher.core/-main not defined");
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
    throw (T) t;
  }
}
