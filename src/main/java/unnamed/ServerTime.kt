package unnamed

/**
 * Response of GET api/support-chats/server-time, handed on as a whole to the chat timer widgets.
 */
class ServerTime
