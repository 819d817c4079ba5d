var app = 'app1', channel = 'channel1';
var socket = new WebSocket('ws://' + location.host + '/app/' + app);
socket.onopen = function () {
  socket.send(JSON.stringify({event: 'pusher:subscribe', data: {channel: channel}}));
};
socket.onmessage = function (message) {
  var item = document.createElement('li');
  item.textContent = message.data;
  document.getElementById('messages').appendChild(item);
};
