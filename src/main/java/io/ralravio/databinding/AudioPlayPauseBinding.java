/*
 * Binds the audio_play_pause layout: a FrameLayout root holding one required ImageView child.
 * inflate creates the view tree and passes it to bind, which looks up the child and builds the
 * holder.
 */
package io.ralravio.databinding;

import io.ralravio.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import unnamed.ResourceIds2;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class AudioPlayPauseBinding implements ViewBinding {
    public final FrameLayout root;

    public final ImageView playPauseImg;

    public AudioPlayPauseBinding(FrameLayout root, ImageView playPauseImg) {
        this.root = root;
        this.playPauseImg = playPauseImg;
    }

    public static AudioPlayPauseBinding bind(View rootView) {
        int id = ResourceIds2.playPauseImg;
        ImageView playPauseImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (playPauseImg != null) {
            return new AudioPlayPauseBinding((FrameLayout) rootView, playPauseImg);
        }
        // Reached only when the child lookup returned null. The id is turned into its resource
        // name so the message says which view the layout lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static AudioPlayPauseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AudioPlayPauseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so bind runs on the new root itself. parent still
        // supplies layout parameters, and attaching is done by hand just after.
        View root = inflater.inflate(R.layout.audio_play_pause, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
