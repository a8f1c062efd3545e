package unnamed

import com.valvavan.components.list.items.GenericItemAbstract

/**
 * A row of the chat list: the message it comes from, and what its view shows (the message itself,
 * or the model of the message's widget) under that view's type.
 */
class MessageAbstractItem(val chatMessage: ChatMessage, data: Any, viewType: Int) :
    GenericItemAbstract<Any>(data, viewType) {

    constructor(chatMessage: ChatMessage, layoutId: Int) : this(chatMessage, chatMessage, layoutId)
}
