/*
 * Parcelable carrier for a shortcut's action and optional component names, passed as the
 * "shortcut_params" extra. writeToParcel and the Parcel constructor must keep the same field
 * order. The constructor applies !! to the action, so a null action there throws.
 */
package com.telrovia.android.mc.core.splash

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class ShortcutParams(
    val action: String,
    val packageName: String?,
    val className: String?,
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(action)
        parcel.writeString(packageName)
        parcel.writeString(className)
    }

    companion object CREATOR : Parcelable.Creator<ShortcutParams> {
        override fun createFromParcel(parcel: Parcel): ShortcutParams {
            return ShortcutParams(parcel)
        }

        override fun newArray(size: Int): Array<ShortcutParams?> {
            return arrayOfNulls(size)
        }
    }
}
