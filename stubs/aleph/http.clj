;; Stand-in for Aleph's HTTP server (no registry here serves it): handlers of
;; [channel request] over the Lamina stand-in's channels, served by Jetty 9.4,
;; with ring-servlet turning servlet requests and Ring responses into each other.
(ns aleph.http
  (:require [lamina.core :as lamina] [ring.util.servlet :as servlet])
  (:import [java.net InetSocketAddress]
           [org.eclipse.jetty.server Server]
           [org.eclipse.jetty.server.handler AbstractHandler]
           [org.eclipse.jetty.websocket.api WebSocketListener]
           [org.eclipse.jetty.websocket.server WebSocketHandler]
           [org.eclipse.jetty.websocket.servlet WebSocketCreator]))

(defn- http-handler [handler]
  (proxy [AbstractHandler] []
    (handle [_ base request response]
      (let [reply (promise)]
        (handler (lamina/channel #(deliver reply %)) (servlet/build-request-map request))
        (servlet/update-servlet-response response @reply)
        (.setHandled base true)))))

(defn- websocket-listener [handler request]
  (let [ch (promise)]
    (reify WebSocketListener
      (onWebSocketConnect [_ session]
        (deliver ch (lamina/channel #(locking session (.sendString (.getRemote session) %))))
        (handler @ch request))
      (onWebSocketText [_ text] (lamina/arrived @ch text))
      (onWebSocketClose [_ _ _] (lamina/closed @ch))
      (onWebSocketError [_ _]))))

(defn start-http-server [handler {:keys [host port websocket]}]
  (let [server (Server. (InetSocketAddress. ^String host (int port)))
        plain (http-handler handler)]
    (.setHandler server
      (if websocket
        (doto (proxy [WebSocketHandler] []
                (configure [factory]
                  (.setCreator factory
                    (reify WebSocketCreator
                      (createWebSocket [_ upgrade _]
                        (websocket-listener handler {:request-method :get :uri (.getPath (.getRequestURI upgrade))
                                                     :query-string (.getQueryString upgrade) :websocket true}))))))
          (.setHandler plain))
        plain))
    (doto server .start)))

(defn wrap-ring-handler [f]
  (fn [ch request]
    (let [response (f (assoc request :channel ch))]
      (when-not (:websocket request) (lamina/enqueue ch response)))))

(defn wrap-aleph-handler [f]
  (fn [request] (f (:channel request) (dissoc request :channel)) nil))
