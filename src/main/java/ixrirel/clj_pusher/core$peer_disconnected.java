/*
 * Removes a closed socket from every channel of its app in the emitter map, including the nil
 * app-wide slot, and then logs the closing.
 */
package ixrirel.clj_pusher;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.IMapEntry;
import clojure.lang.RT;
import clojure.lang.Var;

public final class core$peer_disconnected extends AFunction
{
	public static final Var swapVar = RT.var("clojure.core", "swap!");
	public static final Var emitterVar = RT.var("ixrirel.clj-pusher.core", "emitter");
	public static final Var updateVar = RT.var("clojure.core", "update");
	public static final Var printlnVar = RT.var("clojure.core", "println");

public Object invoke(Object conn, Object appId, final Object socketId) {
	((IFn)swapVar.getRawRoot()).invoke(emitterVar.getRawRoot(), updateVar.getRawRoot(), appId, new AFunction() {
		// Walks each channel entry and dissociates the socket id from its peer map. A channel that
		// becomes empty stays in the map as an empty map, a socket id that is not present changes
		// nothing, and other apps are untouched.
		public Object invoke(Object channels) {
			Object left = channels;
			for (ISeq s = RT.seq(channels); s != null; s = s.next())
				left = RT.assoc(left, ((IMapEntry)s.first()).key(), RT.dissoc(((IMapEntry)s.first()).val(), socketId));
			return left;
		}
	});
	return ((IFn)printlnVar.getRawRoot()).invoke("Connection closed:", appId, socketId);
}
}
