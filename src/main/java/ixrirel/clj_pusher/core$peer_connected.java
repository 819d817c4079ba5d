/*
 * Registers a newly opened socket in the emitter map under its app id with a nil channel key. It
 * stores a notify function bound to the connection, then logs the opening.
 */
package ixrirel.clj_pusher;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class core$peer_connected extends AFunction
{
	public static final Var swapVar = RT.var("clojure.core", "swap!");
	public static final Var emitterVar = RT.var("ixrirel.clj-pusher.core", "emitter");
	public static final Var assocInVar = RT.var("clojure.core", "assoc-in");
	public static final Var wrapNotifyPeerVar = RT.var("ixrirel.clj-pusher.core", "wrap-notify-peer");
	public static final Var printlnVar = RT.var("clojure.core", "println");

public Object invoke(Object conn, Object appId, Object socketId) {
	((IFn)swapVar.getRawRoot()).invoke(emitterVar.getRawRoot(), assocInVar.getRawRoot(), RT.vector(appId, null, socketId), ((IFn)wrapNotifyPeerVar.getRawRoot()).invoke(conn, socketId));
	return ((IFn)printlnVar.getRawRoot()).invoke("Connection opened:", appId, socketId);
}
}
