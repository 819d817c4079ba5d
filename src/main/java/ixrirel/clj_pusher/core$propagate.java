/*
 * Delivers an event to registered sockets. The four-argument form targets one channel and puts the
 * channel id third in the message. The three-argument form reads the app's nil slot, which holds
 * every connected socket.
 */
package ixrirel.clj_pusher;

import clojure.lang.AFunction;
import clojure.lang.IDeref;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.RT;
import clojure.lang.Var;

public final class core$propagate extends AFunction
{
	public static final Var emitterVar = RT.var("ixrirel.clj-pusher.core", "emitter");

public Object invoke(Object event, Object data, Object appId, Object channelId) {
	return notifyPeers(appId, channelId, RT.vector(event, data, channelId));
}

public Object invoke(Object event, Object data, Object appId) {
	return notifyPeers(appId, null, RT.vector(event, data));
}

static Object notifyPeers(Object appId, Object channelId, Object message) {
	// Reads one snapshot of the atom; a missing app or channel gives nil peers, so the loop gets
	// no values and nothing is sent.
	Object peers = RT.get(RT.get(((IDeref)emitterVar.getRawRoot()).deref(), appId), channelId);
	for (ISeq s = RT.vals(peers); s != null; s = s.next())
		((IFn)s.first()).invoke(message);
	return null;
}
}
