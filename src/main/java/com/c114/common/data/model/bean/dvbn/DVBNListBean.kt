/*
 * Holds one list entry read from JSON, with SerializedName mapping snake_case keys onto the
 * properties. It implements Parcelable so Android can pass it between components. The parcel
 * constructor rebuilds an instance by reading fields in exactly the order writeToParcel writes
 * them.
 */
package com.c114.common.data.model.bean.dvbn

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DVBNListBean(
    @SerializedName("id")
    val ID: String,
    @SerializedName("category_id")
    val categoryId: Int,
    val title: String,
    val thumb: String,
    val description: String,
    @SerializedName("publish_time")
    val publishTime: String,
    @SerializedName("publish_time_text")
    val publishTimeText: String,
    @SerializedName("publish_timestamp")
    val publishTimestamp: Int,
    val url: String,
    val readtime: Int //阅读数
): Parcelable {
    /**
     * Reads must match writeToParcel one to one in order and type; each !! throws if a string came
     * back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt()
    ) {
    }

    /**
     * A field added to the class must be written here and read in the parcel constructor at the
     * same position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ID)
        parcel.writeInt(categoryId)
        parcel.writeString(title)
        parcel.writeString(thumb)
        parcel.writeString(description)
        parcel.writeString(publishTime)
        parcel.writeString(publishTimeText)
        parcel.writeInt(publishTimestamp)
        parcel.writeString(url)
        parcel.writeInt(readtime)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR because Android looks up a static field of that name to unparcel instances.
     */
    companion object CREATOR : Parcelable.Creator<DVBNListBean> {
        override fun createFromParcel(parcel: Parcel): DVBNListBean {
            return DVBNListBean(parcel)
        }

        override fun newArray(size: Int): Array<DVBNListBean?> {
            return arrayOfNulls(size)
        }
    }
}
