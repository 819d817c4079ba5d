/*
 * Subscribes a socket to a channel by storing a notify function for the connection at the path
 * app, channel, socket in the emitter map. It then sends the client a JSON subscription_succeeded
 * event naming the channel.
 */
package ixrirel.clj_pusher;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class core$subscribe_channel extends AFunction
{
	public static final Var swapVar = RT.var("clojure.core", "swap!");
	public static final Var emitterVar = RT.var("ixrirel.clj-pusher.core", "emitter");
	public static final Var assocInVar = RT.var("clojure.core", "assoc-in");
	public static final Var wrapNotifyPeerVar = RT.var("ixrirel.clj-pusher.core", "wrap-notify-peer");
	public static final Var enqueueVar = RT.var("lamina.core", "enqueue");
	public static final Var writeStrVar = RT.var("clojure.data.json", "write-str");

public Object invoke(Object conn, Object appId, Object socketId, Object channelId) {
	((IFn)swapVar.getRawRoot()).invoke(emitterVar.getRawRoot(), assocInVar.getRawRoot(), RT.vector(appId, channelId, socketId), ((IFn)wrapNotifyPeerVar.getRawRoot()).invoke(conn, socketId));
	return ((IFn)enqueueVar.getRawRoot()).invoke(conn, ((IFn)writeStrVar.getRawRoot()).invoke(RT.map("event", "pusher_internal:subscription_succeeded", "channel", channelId)));
}
}
