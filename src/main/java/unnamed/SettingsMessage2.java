/*
 * Generated message class with a presence bitmask, nested sub-message fields, enum-backed ints,
 * strings and repeated lists, built on the cuc base. Sub-message getters substitute each type's
 * static default when the field is unset, enum getters map stored ints and turn 0 into 1, and
 * s(int, cuc) is the numbered dispatch that serves the cached byte, schema object, new instance,
 * uhc wrapper and default instance.
 */
package unnamed;

public final class SettingsMessage2 extends cuc implements byc {
    private static final SettingsMessage2 zzb;
    /**
     * Presence bitmask read by the hasOption methods, each testing one bit from 32 up to 8192.
     */
    private int zzd;
    private sec zzm;
    private kfc zzo;
    private agc zzn;
    private jyd zzp;
    private hqc zzf = hqc.a;
    private String zzg = "";
    private tuc zzt;
    private lnc zzl;
    private fjd zzq;
    private zld zzj;
    private qod zzr;
    private gud zzk;
    private tuc zzw;
    private hqc zzz;
    private bad zzs;
    private quc zzu;
    private ndc zzh;
    private double zzy;
    private String zzv;
    private int zze;
    private int zzi;
    private boolean zzx;
    /**
     * Starts at 2; the default branch of s overwrites it with 0 or 1.
     */
    private byte zzA;

    static {
        // The default instance is created and handed to cuc.o with the class during static init,
        // so zzb is set before any getter or s call uses it.
        SettingsMessage2 defaultInstance = new SettingsMessage2();
        zzb = defaultInstance;
        cuc.o(SettingsMessage2.class, defaultInstance);
    }

    public SettingsMessage2() {
        // Both zzt and zzw start as the same dzc.d value; setItem checks items.b() before writing.
        tuc emptyList = dzc.d;
        this.zzt = emptyList;
        this.zzu = duc.d;
        this.zzv = "";
        this.zzw = emptyList;
        this.zzx = true;
        this.zzz = this.zzf;
        this.zzA = (byte) 2;
    }

    public static void setItem(SettingsMessage2 instance, int index, cec value) {
        tuc items = instance.zzt;
        if (!items.b()) {
            int i = items.size();
            // Capacity passed to g is 10 for an empty list, otherwise double the size: size 4
            // gives 8.
            instance.zzt = items.g(i == 0 ? 10 : i + i);
        }
        instance.zzt.set(index, value);
    }

    public final jyd getMetering() {
        jyd instance = this.zzp;
        return instance == null ? jyd.v() : instance;
    }

    public final sec getStream2() {
        sec instance = this.zzm;
        return instance == null ? sec.t() : instance;
    }

    public final kfc getCapture() {
        kfc instance = this.zzo;
        return instance == null ? kfc.t() : instance;
    }

    public final agc getPreview() {
        agc instance = this.zzn;
        return instance == null ? agc.t() : instance;
    }

    public final hqc getMode() {
        return this.zzf;
    }

    public final String getLabel() {
        return this.zzg;
    }

    public final tuc getItems() {
        return this.zzt;
    }

    public final boolean hasOptionI() {
        return (this.zzd & 4096) != 0;
    }

    public final boolean hasOptionJ() {
        return (this.zzd & 32) != 0;
    }

    public final boolean hasOptionK() {
        return (this.zzd & 8192) != 0;
    }

    public final boolean hasOptionL() {
        return (this.zzd & 64) != 0;
    }

    public final boolean hasOptionM() {
        return (this.zzd & 2048) != 0;
    }

    public final boolean hasOptionN() {
        return (this.zzd & 128) != 0;
    }

    public final boolean hasOptionO() {
        return (this.zzd & 256) != 0;
    }

    public final boolean hasOptionP() {
        return (this.zzd & 1024) != 0;
    }

    public final boolean hasOptionQ() {
        return (this.zzd & 512) != 0;
    }

    /**
     * A mapped value of 0 is reported as 1; any other mapped value is returned as is.
     */
    public final int getSyncType() {
        int value = kob.c(this.zze);
        if (value == 0) {
            return 1;
        }
        return value;
    }

    @Override
    public final Object s(int method, cuc arg0) {
        // Dispatch on method - 1: method 1 returns the cached byte, 3 the schema object, 4 a new
        // empty instance, 5 a uhc over the default, 6 the default itself; 2 and any other value
        // fall to the default branch.
        switch (method - 1) {
            case 0:
                return Byte.valueOf(this.zzA);
            case 2:
                return new hzc(zzb, "", new Object[]{"", "", hec.g, "", "", "", hec.h, "", "", "", "", "", "", "", cec.class, "", "", cec.class, "", "", "", "", "", "", "", "", ""});
            case 3:
                return new SettingsMessage2();
            case 4:
                return new uhc(zzb);
            case 5:
                return zzb;
            default:
                // A null arg0 stores 0, any non-null stores 1, and the branch returns null.
                if (arg0 == null) {
                    this.zzA = (byte) 0;
                } else {
                    this.zzA = (byte) 1;
                }
                return null;
        }
    }

    /**
     * Same rule as getSyncType, using zhb.h on zzi.
     */
    public final int getUpdateMode() {
        int value = zhb.h(this.zzi);
        if (value == 0) {
            return 1;
        }
        return value;
    }

    public final int getItemCount() {
        return this.zzt.size();
    }

    public final lnc getScene() {
        lnc instance = this.zzl;
        return instance == null ? lnc.t() : instance;
    }

    public final fjd getFocus() {
        fjd instance = this.zzq;
        return instance == null ? fjd.v() : instance;
    }

    public final zld getSession() {
        zld instance = this.zzj;
        return instance == null ? zld.u() : instance;
    }

    public final qod getFlash() {
        qod instance = this.zzr;
        return instance == null ? qod.t() : instance;
    }

    public final gud getCamera() {
        gud instance = this.zzk;
        return instance == null ? gud.t() : instance;
    }
}
