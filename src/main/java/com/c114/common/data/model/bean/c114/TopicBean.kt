/*
 * Holds a topic record and lets Android pass it through a Parcel. writeToParcel writes the seven
 * strings in declaration order, and CREATOR reads them back in that same order to rebuild the
 * object.
 */
package com.c114.common.data.model.bean.c114

import android.os.Parcel
import android.os.Parcelable

data class TopicBean(
    val id: String,
    val title: String,
    val summary: String,
    val img: String,
    val keyword: String,
    val url: String,
    val ad: String = ""
):Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TopicBean> = object : Parcelable.Creator<TopicBean> {
            override fun createFromParcel(parcel: Parcel): TopicBean {
                // Fields are read by position, so this order must match writeToParcel exactly;
                // each !! throws if a null string is read.
                return TopicBean(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,

                )
            }

            override fun newArray(size: Int): Array<TopicBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(summary)
        parcel.writeString(img)
        parcel.writeString(keyword)
        parcel.writeString(url)
        parcel.writeString(ad)
    }
}
