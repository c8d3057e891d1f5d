/*
 * Rebuilds an AccountChangeEventsRequest from a Parcel written in the SafeParcelable layout.
 * validateObjectHeader gives the end offset, and each field header up to that offset is read and
 * dispatched by its field id. Unknown ids are skipped, and ensureAtEnd checks that reading stopped
 * exactly at the end.
 */
package unnamed;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.AccountChangeEventsRequest;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class AccountChangeEventsRequestCreator
  implements Parcelable.Creator
{
  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    int firstValue = 0;
    String text = null;
    Account account = null;
    int secondValue = 0;
    while (parcel.dataPosition() < end)
    {
      int header = parcel.readInt();
      // The char cast keeps the low 16 bits of the header as the field id.
      switch ((char)header)
      {
      default: 
        SafeParcelReader.skipUnknownField(parcel, header);
        break;
      case 4: 
        account = SafeParcelReader.createParcelable(parcel, header, Account.CREATOR);
        break;
      case 3: 
        text = SafeParcelReader.createString(parcel, header);
        break;
      case 2: 
        secondValue = SafeParcelReader.readInt(parcel, header);
        break;
      case 1: 
        firstValue = SafeParcelReader.readInt(parcel, header);
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, end);
    // Fields absent from the parcel keep 0 or null. Ids 1 and 2 fill the first two constructor
    // arguments, in that order.
    return new AccountChangeEventsRequest(firstValue, secondValue, text, account);
  }
  
  @Override
  public final Object[] newArray(int size)
  {
    return new AccountChangeEventsRequest[size];
  }
}
