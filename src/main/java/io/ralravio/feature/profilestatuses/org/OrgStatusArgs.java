/*
 * Parcelable value that carries an organisation id and an optional status id, with equality,
 * hashing and toString over both fields. writeToParcel and Creator share one layout: orgId, then a
 * 0/1 presence flag, then statusId only when the flag is 1. A change to one side must be matched
 * on the other.
 */
package io.ralravio.feature.profilestatuses.org;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;


public final class OrgStatusArgs implements Parcelable {
   public final int orgId;
   /**
    * Null means no status id.
    */
   public final Integer statusId;

   public OrgStatusArgs(int orgId, Integer statusId) {
      this.orgId = orgId;
      this.statusId = statusId;
   }

   // Bit 2 of the mask means statusId was omitted and defaults to null
   public OrgStatusArgs(int orgId, Integer statusId, int mask, DefaultConstructorMarker marker) {
      // With mask 2 the statusId argument is ignored and null is stored. With mask 0, for example
      // (4, 7), it becomes (4, 7).
      this(orgId, (mask & 2) != 0 ? null : statusId);
   }

   @Override
   public final int describeContents() {
      // Returns 0 because the parcel holds only ints and no file descriptors.
      return 0;
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      dest.writeInt(this.orgId);
      Integer statusId = this.statusId;
      // An int slot cannot hold null, so a leading flag records whether the id follows.
      if (statusId == null) {
         dest.writeInt(0);
      } else {
         dest.writeInt(1);
         dest.writeInt(statusId);
      }

   }

   @Override
   public final boolean equals(Object other) {
       if (this == other) return true;
       if (!(other instanceof OrgStatusArgs)) return false;

       OrgStatusArgs that = (OrgStatusArgs) other;

       if (this.orgId != that.orgId) return false;
       // Intrinsics.areEqual treats two nulls as equal, so (3, null) equals (3, null).
       if (!Intrinsics.areEqual(this.statusId, that.statusId)) return false;

       return true;
   }

    @Override
    public final int hashCode() {
        // For orgId 5 and statusId null the result is 155. For statusId 7 it is 155 + 7 = 162.
        int result = Integer.hashCode(orgId) * 31;
        Integer statusId = this.statusId;
        result += statusId == null ? 0 : statusId.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "OrgStatusArgs(orgId=" + orgId + ", statusId=" + statusId + ")";
    }

   /**
    * Android rebuilds instances through this CREATOR field when reading a parcel.
    */
   public static final Parcelable.Creator<OrgStatusArgs> CREATOR = new Creator();

   public static final class Creator implements Parcelable.Creator {
       @Override
       public final Object createFromParcel(Parcel parcel) {
           int orgId = parcel.readInt();

           Integer statusId = null;
           int hasStatusId = parcel.readInt();
           // Any non-zero flag reads one more int as the status id.
           if (hasStatusId != 0) {
               statusId = parcel.readInt();
           }
           return new OrgStatusArgs(orgId, statusId);
       }

       @Override
       public final Object[] newArray(int size) {
           return new OrgStatusArgs[size];
       }
   }
}
