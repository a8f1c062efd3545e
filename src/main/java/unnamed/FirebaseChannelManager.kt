/*
 * Keeps the app's Firebase Cloud Messaging topic subscriptions for a seller's orders, a
 * storekeeper, and the user's city and country. Order and storekeeper topics go through addChannel
 * and removeChannel, which prefix the name with the saved country code and record each
 * subscription in subscribedChannels. updateOrderTopics first unsubscribes order channels missing
 * from the incoming list, then subscribes the new ones. City and news topics are subscribed
 * directly and never enter the set.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import com.google.firebase.FirebaseApp
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.messaging.FirebaseMessaging
import com.valvavan.shopper.R
import java.util.Collections
import java.util.HashSet

class FirebaseChannelManager(
  private val context: Context,
  firebasePushApp: FirebaseApp,
  firebaseApp: FirebaseApp,
) : IFirebaseHandler {

  init {
    Logger.debug("firebaseApp  name", firebaseApp.name)
    Logger.debug("firebasePushApp  name", firebasePushApp.name)
  }

  /**
   * Each use locks on this set itself, the same monitor the synchronized wrapper uses, so
   * iterating in unsubscribeStaleChannels cannot overlap an add or remove.
   */
  private val subscribedChannels: MutableSet<String> = Collections.synchronizedSet(HashSet())
  private var currentChannel: String? = null

  private fun subscribeChannels(topics: Set<String>) {
    synchronized(subscribedChannels) {
      for (topicName in topics) {
        val prefixedTopicName = prefixWithCountry(topicName)

        // Entries are stored prefixed, so the check uses the prefixed name, while addChannel gets
        // the plain name and prefixes it itself. Channels already in the set are skipped, so
        // repeated updates subscribe each order once.
        if (prefixedTopicName.isNotEmpty() && !subscribedChannels.contains(prefixedTopicName)) {
          addChannel(topicName)
        }
      }
    }
  }

  private fun getCountryCode(): String {
    return AppPreferences.getInstance().getString(PreferenceKeys.MY_COUNTRY_CODE)
  }

  private fun buildChannels(sellerId: Int, ordersIds: List<String>): Set<String> {
    // toSet drops repeated order ids, so each order yields one topic.
    return ordersIds
        .map { buildOrderTopic(sellerId, it) }
        .toSet()
  }

  private fun buildTopics(sellerId: Int, ordersIds: List<String>): Set<String> {
    return ordersIds
        .map { prefixWithCountry(buildOrderTopic(sellerId, it)) }
        .toSet()
  }

  private fun buildOrderTopic(sellerId: Int, orderId: String) =
      "valvavan_storekeeper_${sellerId}_$orderId"

  private fun prefixWithCountry(simpleTopic: String): String {
    // The code is read again on each call, and an empty code leaves the topic unprefixed.
    val countryCode = getCountryCode()

    return if (countryCode.isNotEmpty()) "${countryCode}_$simpleTopic" else simpleTopic
  }

  private fun isOrderChannel(userId: Int, channel: String): Boolean {
    // The set holds prefixed names, so the prefix is matched in that form. The trailing underscore keeps user 12
    // from matching channels of user 123.
    return channel.isNotEmpty() && channel.startsWith(prefixWithCountry("valvavan_storekeeper_${userId}_"))
  }

  private fun unsubscribeStaleChannels(userId: Int, mustBeSubscribedChannels: Set<String>) {
    synchronized(subscribedChannels) {
      val firebaseMessaging = FirebaseMessaging.getInstance()
      val iterator = subscribedChannels.iterator()
      while (iterator.hasNext()) {
        val channel = iterator.next()

        // Only this user's order channels are dropped. A storekeeper channel such as
        // XX_valvavan_storekeeper_7 lacks the trailing underscore and stays.
        if (isOrderChannel(userId, channel) && !mustBeSubscribedChannels.contains(channel)) {
          Logger.info("FirebaseHandler", "Channel removed: $channel")
          firebaseMessaging.unsubscribeFromTopic(channel)
          // Removing through the iterator avoids a ConcurrentModificationException while walking
          // the set.
          iterator.remove()
        }
      }
    }
  }

  private fun subscribeTopic(topic: String) {
    // Unlike addChannel, this does not record the topic in subscribedChannels.
    FirebaseMessaging.getInstance().subscribeToTopic(topic)
    Logger.info("FirebaseHandler", "Channel added: $topic")
  }

  private fun addChannel(topic: String) {
    synchronized(subscribedChannels) {
      val channelTopic = prefixWithCountry(topic)
      FirebaseMessaging.getInstance().subscribeToTopic(channelTopic)
      subscribedChannels.add(channelTopic)
      Logger.info("FirebaseHandler", "Channel added: $channelTopic")
    }
  }

  private fun removeChannel(topic: String) {
    synchronized(subscribedChannels) {
      val channelTopic = prefixWithCountry(topic)
      FirebaseMessaging.getInstance().unsubscribeFromTopic(channelTopic)
      subscribedChannels.remove(channelTopic)
      Logger.info("FirebaseHandler", "Channel removed: $channelTopic")
    }
  }

  fun replaceStorekeeperChannel(storekeeperId: String?) {
    // Null and "0" mean no storekeeper and change nothing.
    if (storekeeperId == null || storekeeperId == "0") {
      return
    }
    currentChannel = "valvavan_storekeeper_$storekeeperId"

    // Resubscribe to the storekeeper channel
    removeChannel(currentChannel!!)
    addChannel(currentChannel!!)
  }

  fun subscribeCityChannels(cityId: String?) {
    val country = AppPreferences.getInstance().getString(PreferenceKeys.MY_COUNTRY_CODE)
    // The city topic needs a non-empty cityId; the country news topic is subscribed in every case.
    if (cityId != null && cityId.isNotEmpty()) {
      subscribeTopic(context.getString(R.string.city_topic, country, cityId))
    }
    subscribeTopic(context.getString(R.string.country_news_topic, country))
  }

  /**
   * The cards themselves are dropped by the caller (SessionManager.removeCards); this only records it.
   */
  override fun notifyCreditCardRemoved() {
    Logger.debug("FirebaseHandler", "notifyCreditCardRemoved")
  }

  @SuppressLint("CheckResult")
  fun unregisterAll() {
    try {
      FirebaseInstanceId.getInstance().deleteInstanceId()
    } catch (e: Exception) {
      Logger.error("FirebaseHandler", "unregisterAllChannels")
    }
  }

  /**
   * For seller 7, order "a1" and country "XX", the kept topic is "XX_valvavan_storekeeper_7_a1".
   */
  fun updateOrderTopics(sellerId: Int, incomingOrdersIds: List<String>) {
    Logger.debug("FirebaseHandler", "updateOrderTopics")

    // Unsubscribe stale orders (compared with the country prefixed topics)
    unsubscribeStaleChannels(sellerId, buildTopics(sellerId, incomingOrdersIds))

    // Subscribe current orders (the country prefix is added when subscribing)
    subscribeChannels(buildChannels(sellerId, incomingOrdersIds))
  }
}
