/*
 * Packs a screen type and one boolean so a single object can serve two roles. As a navigation
 * Creator it builds the fragment for that type and puts the boolean into its arguments. As a
 * listener action it calls one of two methods on a vw7.c target with the same boolean. The two
 * switches read the type differently: create gives 2, 3 and 4 their own fragments and sends every
 * other value to the two-step entry screen, while invoke gives 0 its own method and treats all
 * other values alike.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import io.ralravio.feature.emailconfirm.EmailChangeArgs;
import io.ralravio.feature.mentions.MentionsFragment;
import io.ralravio.feature.twosteplogin.TwoStepEnterFragment;
import androidx.fragment.app.FragmentFactory;
import androidx.core.os.BundleKt;
import com.github.terrakok.cicerone.androidx.Creator;

public final class ScreenFactory implements az5.a, Creator<FragmentFactory, Fragment> {
    public final int type;
    public final boolean flag;

    public ScreenFactory(boolean flag, int type) {
        super();
        this.type = type;
        this.flag = flag;
    }

    @Override
    public Fragment create(FragmentFactory factory) {
        int type = this.type;
        boolean flag = this.flag;
        Fragment fragment;
        // For example, ScreenFactory(true, 1).create falls to the default branch and returns a
        // TwoStepEnterFragment whose bundle holds TwoStepEnterBundle(true).
        switch (type) {
            case 2:
                fragment = new MentionsFragment();
                fragment.setArguments(BundleKt.bundleOf(new StringItemPair[]{new StringItemPair("has_unread", flag)}));
                break;
            case 3:
                EmailChangeArgs emailArgs = new EmailChangeArgs(flag);
                EmailChangeFragment emailFragment = new EmailChangeFragment();
                emailFragment.setArguments(BundleKt.bundleOf(new StringItemPair[]{new StringItemPair("arguments", emailArgs)}));
                fragment = emailFragment;
                break;
            case 4:
                EndpointStore endpointStore = new EndpointStore(flag);
                EditServerFragment editServerFragment = new EditServerFragment();
                editServerFragment.setArguments(BundleKt.bundleOf(new StringItemPair[]{new StringItemPair("arguments", endpointStore)}));
                fragment = editServerFragment;
                break;
            default:
                // Unlike the other cases, this branch builds its Bundle directly and uses its own
                // key instead of "arguments"; putSerializable requires TwoStepEnterBundle to be
                // Serializable.
                TwoStepEnterBundle twoStepBundle = new TwoStepEnterBundle(flag);
                Bundle bundle = new Bundle();
                bundle.putSerializable("TwoStepEnterBundle", twoStepBundle);
                TwoStepEnterFragment twoStepFragment = new TwoStepEnterFragment();
                twoStepFragment.setArguments(bundle);
                fragment = twoStepFragment;
        }

        return fragment;
    }

    @Override
    public void invoke(Object listener) {
        int type = this.type;
        boolean flag = this.flag;
        // The cast throws ClassCastException if listener is not a vw7.c.
        vw7.c target = (vw7.c) listener;
        switch (type) {
            case 0:
                int ignored = androidx.media3.exoplayer.f.p0;
                // Only type 0 calls F; any other type, including the 2 to 4 used by create, calls
                // j.
                target.F(flag);
                break;
            default:
                target.j(flag);
        }
    }
}
