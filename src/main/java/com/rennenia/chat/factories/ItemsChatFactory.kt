/*
 * Builds the row views for a chat list, picking one class by integer view type and passing any
 * unrecognised type to the WidgetFactory base. Most views are wired to the one shared
 * ChatItemListener. Some are wired through setListener and others through an onItemShownListener
 * that reports a message as read. The types 10, 13 and 15 get no listener at all. The profile,
 * preferences and server-time constructor arguments are forwarded only to the views whose
 * constructors take them. The support key is recomputed from the profile each time an option or
 * chip view is created.
 */
package com.rennenia.chat.factories

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.valvavan.components.list.factories.WidgetFactory
import com.valvavan.components.list.items.GenericItemView
import com.rennenia.chat.items.ChatSkeletonProductsWidget
import com.rennenia.chat.items.ImageUploadItemChat
import com.rennenia.chat.items.ItemWidgetTimer
import com.rennenia.chat.items.OptionListWithDescriptionItemChat
import com.rennenia.chat.items.VoiceNoteItemChat
import io.reactivex.Single
import unnamed.ChatCallWidgetView
import unnamed.ChatMessageItemView
import unnamed.ChatMessageView
import unnamed.ChatOptionView
import unnamed.ChatItemListener
import unnamed.WidgetAutomationView
import unnamed.ChatProductsView
import unnamed.ChipsListItemView
import unnamed.AppPreferences
import unnamed.ProductSubstitutionView
import unnamed.ProfileItemView
import unnamed.UserInfo
import unnamed.ServerTime
import unnamed.ValueConsumer
import unnamed.SubstitutionSelectionView

/**
 * The same singleCurrentTime Single instance is handed to every timer widget this factory creates,
 * and the same listener instance to every wired view.
 */
class ItemsChatFactory(
    private val context: FragmentActivity,
    private val listener: ChatItemListener,
    private val profileManager: UserInfo,
    private val prefsManager: AppPreferences,
    private val singleCurrentTime: Single<ServerTime>
) : WidgetFactory() {

    /**
     * Types 3 through 18 are handled here except 7, which, like any other value, reaches the base
     * factory.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GenericItemView<*> {
        return when (viewType) {
                3 -> {
                    createImageItem(parent)
                }
                4 -> {
                    // Built with the activity context rather than parent.context, as is the type
                    // 17 skeleton widget.
                    VoiceNoteItemChat(context, profileManager).apply {
                        // Read path: whatever value the item passes when it reports itself shown
                        // goes straight to onMessageRead.
                        onItemShownListener = ValueConsumer {
                            listener.onMessageRead(it)
                        }
                    }
                }
                5 -> {
                    ChatMessageView(parent.context, profileManager).apply {
                        onItemShownListener = ValueConsumer {
                            listener.onMessageRead(it)
                        }
                    }
                }
                6 -> {
                    ChatOptionView(parent.context, getSupportKey()).apply {
                        // The receiver is qualified so the factory's listener is passed even
                        // inside apply, where an unqualified name could resolve to a member of the
                        // view.
                        setListener(this@ItemsChatFactory.listener)
                    }
                }
                8 -> {
                    ImageUploadItemChat(parent.context).apply {
                        setListener(this@ItemsChatFactory.listener)
                    }
                }
                9 -> {
                    WidgetAutomationView(parent.context).apply {
                        setListener(this@ItemsChatFactory.listener)
                    }
                }
                10 -> ChatMessageItemView(parent.context)
                11 -> {
                    ItemWidgetTimer(parent.context, singleCurrentTime).apply {
                        setListener(this@ItemsChatFactory.listener)
                    }
                }
                12 -> {
                    ChatProductsView(parent.context, prefsManager).apply {
                        setListener(this@ItemsChatFactory.listener)
                    }
                }
                // No listener is attached, so this view reports nothing through the factory's
                // ChatItemListener.
                13 -> SubstitutionSelectionView(parent.context, prefsManager)
                14 -> {
                    ChipsListItemView(parent.context, getSupportKey()).apply {
                        setListener(this@ItemsChatFactory.listener)
                    }
                }
                15 -> {
                    ChatCallWidgetView(parent.context, prefsManager)
                }
                16 -> {
                    OptionListWithDescriptionItemChat(parent.context,prefsManager).apply {
                        setListener(this@ItemsChatFactory.listener)
                    }
                }
                17 -> {
                    ChatSkeletonProductsWidget(context, prefsManager).apply {
                        setListener(this@ItemsChatFactory.listener)
                    }
                }
                18 -> {
                    ProductSubstitutionView(parent.context, prefsManager).apply {
                        setChangeListener(listener)
                    }
                }
                else -> {
                    // Unknown types fall back to the base factory, so adding a case here takes
                    // that type away from the base.
                    super.onCreateViewHolder(parent, viewType)
                }
            }
    }

    /**
     * The image item gets two callbacks. A selection goes to onImageSelected, and being shown goes
     * to onMessageRead, the same read path that voice notes and text messages use.
     */
    private fun createImageItem(parent: ViewGroup): ProfileItemView {
        val imageItem = ProfileItemView(parent.context, profileManager, prefsManager)
        imageItem.setOnItemListener {
            listener.onImageSelected(it)
        }
        imageItem.onItemShownListener = ValueConsumer {
            listener.onMessageRead(it)
        }
        return imageItem
    }

    // Support channel key depends on the courier's profile type
    private fun getSupportKey() = if (profileManager.isPersonalShopper()) {
        "support_personalshopper"
    } else {
        "support_storekeeper"
    }
}
