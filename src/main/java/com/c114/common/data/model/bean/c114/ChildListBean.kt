/*
 * Holds one news list entry, all fields as strings plus a list of content image strings, and makes
 * it Parcelable by hand. writeToParcel and CREATOR.createFromParcel walk the same seventeen values
 * in the same order, which is also the constructor's parameter order, since reading is positional.
 */
package com.c114.common.data.model.bean.c114

import android.os.Parcel
import android.os.Parcelable

class ChildListBean(
    val author: String = "",
    val column: String = "",
    val date: String = "",
    val hits: String = "0",
    val id: String = "",
    val img: String = "",
    val linkid: String = "",
    val linkurl: String = "",
    val mode: String = "",
    val replies: String = "",
    val source: String = "",
    val title: String = "",
    val type: String = "",
    val description: String = "",
    val ad: String = "",
    val state: String = "",
    val contentImg: List<String> = ArrayList()


) : Parcelable {

    companion object {
        // 仅一张图片的View布局
        const val VIEW_TYPE_ONLY_ONE_IMG: Int = 1

        // 2张图片的View布局
        const val VIEW_TYPE_IMG_ARR_ONE = 2

        // 3张图片的View布局
        const val VIEW_TYPE_IMG_ARR_TWO = 3

        @JvmField
        val CREATOR = object : Parcelable.Creator<ChildListBean> {
            override fun createFromParcel(parcel: Parcel): ChildListBean {
                // Arguments are positional: each readString fills the next constructor parameter,
                // so the sixteen reads line up with author through state, and the final list fills
                // contentImg.
                return ChildListBean(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.createStringArrayList()!!
                )
            }

            // Android calls this when it builds arrays of this type; every slot starts as null.
            override fun newArray(size: Int): Array<ChildListBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here is the read order in createFromParcel. Adding or moving a field means
     * changing both places and the constructor together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(author)
        parcel.writeString(column)
        parcel.writeString(date)
        parcel.writeString(hits)
        parcel.writeString(id)
        parcel.writeString(img)
        parcel.writeString(linkid)
        parcel.writeString(linkurl)
        parcel.writeString(mode)
        parcel.writeString(replies)
        parcel.writeString(source)
        parcel.writeString(title)
        parcel.writeString(type)
        parcel.writeString(description)
        parcel.writeString(ad)
        parcel.writeString(state)
        parcel.writeStringList(contentImg)

    }
}
