/*
 * Holds the states the encryption key screen renders. Loading and Actions are fieldless singletons
 * that are equal by type. Key carries the key name, the device and a DeviceState.
 * EncryptionKeyContent checks Loading and Actions with equals against their instances and Key with
 * instanceof. copyWithState yields a Key in which only the DeviceState is replaced.
 */
package io.ralravio.feature.encryptionkey;

import unnamed.DeviceState;
import unnamed.HashUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class EncryptionKeyState {
    public EncryptionKeyState(DefaultConstructorMarker marker) {
        this();
    }

    public EncryptionKeyState() {}

    public static final class Actions extends EncryptionKeyState {
        public static final Actions instance = new Actions(null);

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof Actions;
        }

        @Override
        public final int hashCode() {
            return 1762655117;
        }

        @Override
        public final String toString() {
            return "Actions";
        }

        public Actions(DefaultConstructorMarker marker) {
            super(marker);
        }
    }

    public static final class Key extends EncryptionKeyState {
        public final String device;
        public final String keyName;
        public final DeviceState state;

        public Key(String keyName, String device, DeviceState deviceState) {
            // getClass throws NullPointerException on each null argument, so all three fields are
            // non-null.
            keyName.getClass();
            device.getClass();
            deviceState.getClass();
            this.keyName = keyName;
            this.device = device;
            this.state = deviceState;
        }

        /**
         * Builds a new Key rather than changing the given one: keyName and device are carried over
         * and only state differs. A null key or state throws NullPointerException.
         */
        public static Key copyWithState(Key key, DeviceState state) {
            String keyName = key.keyName;
            String device = key.device;
            key.getClass();
            keyName.getClass();
            device.getClass();
            state.getClass();
            return new Key(keyName, device, state);
        }

        @Override
        public final int hashCode() {
            // Combines all three fields, the same ones equals compares, so equal Keys hash alike.
            return this.state.hashCode() + HashUtils.hash(this.keyName.hashCode() * 31, 31, this.device);
        }

        @Override
        public final String toString() {
            return new StringBuilder("Key(keyName=").append(this.keyName).append(", device=").append(this.device).append(", state=").append(this.state).append(")").toString();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Key)) {
                return false;
            }
            Key key = (Key) obj;
            // Intrinsics.areEqual is an equals that tolerates null. Every field must match, so two
            // Keys that differ only in state are unequal.
            if (Intrinsics.areEqual(this.keyName, key.keyName) && Intrinsics.areEqual(this.device, key.device) && Intrinsics.areEqual(this.state, key.state)) {
                return true;
            }
            return false;
        }
    }

    public static final class Loading extends EncryptionKeyState {
        public static final Loading instance = new Loading(null);

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof Loading;
        }

        @Override
        public final int hashCode() {
            return -1033858100;
        }

        @Override
        public final String toString() {
            return "Loading";
        }

        public Loading(DefaultConstructorMarker marker) {
            super(marker);
        }
    }
}
