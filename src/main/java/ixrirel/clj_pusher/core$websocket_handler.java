/*
 * Runs one websocket connection. It takes the app id from the route params, gives the socket a
 * random UUID, registers it, and sends connection_established carrying that id. Incoming text is
 * parsed as JSON, and only pusher:subscribe events act, subscribing the socket to the channel
 * named in data. On close, the socket is removed from every channel of its app. The three closures
 * share conn, appId and socketId.
 */
package ixrirel.clj_pusher;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.UUID;

public final class core$websocket_handler extends AFunction
{
	public static final Var peerConnectedVar = RT.var("ixrirel.clj-pusher.core", "peer-connected");
	public static final Var peerDisconnectedVar = RT.var("ixrirel.clj-pusher.core", "peer-disconnected");
	public static final Var subscribeChannelVar = RT.var("ixrirel.clj-pusher.core", "subscribe-channel");
	public static final Var enqueueVar = RT.var("lamina.core", "enqueue");
	public static final Var receiveAllVar = RT.var("lamina.core", "receive-all");
	public static final Var onClosedVar = RT.var("lamina.core", "on-closed");
	public static final Var writeStrVar = RT.var("clojure.data.json", "write-str");
	public static final Var readStrVar = RT.var("clojure.data.json", "read-str");
	public static final Var printlnVar = RT.var("clojure.core", "println");

public Object invoke(final Object conn, Object request) {
	// A request with no app_id route param gives a nil app id, and the socket is still registered
	// under it.
	final Object appId = RT.get(RT.get(request, RT.keyword(null, "route-params")), RT.keyword(null, "app_id"));
	final Object socketId = UUID.randomUUID().toString();
	((IFn)peerConnectedVar.getRawRoot()).invoke(conn, appId, socketId);
	((IFn)enqueueVar.getRawRoot()).invoke(conn, ((IFn)writeStrVar.getRawRoot()).invoke(RT.map("event", "pusher:connection_established", "data", RT.map("socket_id", socketId))));
	((IFn)receiveAllVar.getRawRoot()).invoke(conn, new AFunction() {
		public Object invoke(Object text) {
			try {
				Object message = ((IFn)readStrVar.getRawRoot()).invoke(text);
				if ("pusher:subscribe".equals(RT.get(message, "event")))
					return ((IFn)subscribeChannelVar.getRawRoot()).invoke(conn, appId, socketId, RT.get(RT.get(message, "data"), "channel"));
			} catch (Exception e) {
				((IFn)printlnVar.getRawRoot()).invoke("Error reading message", text, ":", e.getMessage());
			}
			return null;
		}
	});
	return ((IFn)onClosedVar.getRawRoot()).invoke(conn, new AFunction() {
		public Object invoke() {
			return ((IFn)peerDisconnectedVar.getRawRoot()).invoke(conn, appId, socketId);
		}
	});
}
}
