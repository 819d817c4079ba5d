;; Stand-in for Lamina (no registry here serves it): only the channel calls that
;; clj-pusher and the Aleph stand-in make. A channel hands what is enqueued to its
;; send function, what arrives to its receive-all callbacks, and runs its
;; on-closed callbacks when the peer closes.
(ns lamina.core)

(defn channel [send] {::send send ::receivers (atom []) ::closed (atom [])})

(defn enqueue [ch message] ((::send ch) message))

(defn receive-all [ch callback] (swap! (::receivers ch) conj callback) true)

(defn on-closed [ch callback] (swap! (::closed ch) conj callback) true)

(defn arrived [ch message] (doseq [callback @(::receivers ch)] (callback message)))

(defn closed [ch] (doseq [callback @(::closed ch)] (callback)))
