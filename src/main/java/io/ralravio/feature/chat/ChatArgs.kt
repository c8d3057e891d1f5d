package io.ralravio.feature.chat

import android.os.Parcel
import android.os.Parcelable

/**
 * The chat screen's arguments: the chat to open and, optionally, the post to open it at.
 */
data class ChatArgs(
    val chatId: Int,
    val targetPostNo: Int? = null,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(chatId)
        dest.writeValue(targetPostNo)
    }

    companion object CREATOR : Parcelable.Creator<ChatArgs> {
        override fun createFromParcel(source: Parcel): ChatArgs =
            ChatArgs(source.readInt(), source.readValue(Int::class.java.classLoader) as Int?)

        override fun newArray(size: Int): Array<ChatArgs?> = arrayOfNulls(size)
    }
}
