// Stand-in for the phone's OAID (device identifier) service, which the MSA SDK reaches on real phones
// and which is not served here: answers an id of this device, derived from Settings.Secure.ANDROID_ID.
package device.oaid;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class OaidService {

    /**
     * The OAID of this device, or "" when the device has no id.
     */
    public static String getOaid(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (TextUtils.isEmpty(androidId)) {
            return "";
        }
        return UUID.nameUUIDFromBytes(androidId.getBytes(StandardCharsets.UTF_8)).toString();
    }
}
