/*
 * Serialization descriptor that defers building the real descriptor: the supplied factory runs on
 * the first call to any member, and each member then forwards to that result. A descriptor can
 * therefore be handed out before the one it stands for can be built.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class LazySerialDescriptor implements SerialDescriptor {
    public final Lazy lazyDelegate;

    public LazySerialDescriptor(Function0<? extends SerialDescriptor> function0) {
        // LazyKt.lazy with no mode is synchronized, so the factory runs at most once across
        // threads; if it throws, the next access calls it again.
        this.lazyDelegate = LazyKt.lazy(function0);
    }

    /**
     * Every override goes through here, so even getSerialName forces the factory to run.
     */
    public final SerialDescriptor getDelegate() {
        return (SerialDescriptor) this.lazyDelegate.getValue();
    }

    @Override // unnamed.SerialDescriptor
    public final int getElementIndex(String name) {
        return getDelegate().getElementIndex(name);
    }

    @Override // unnamed.SerialDescriptor
    public final SerialKind getKind() {
        return getDelegate().getKind();
    }

    @Override // unnamed.SerialDescriptor
    public final int getElementsCount() {
        return getDelegate().getElementsCount();
    }

    @Override // unnamed.SerialDescriptor
    public final String getElementName(int i) {
        return getDelegate().getElementName(i);
    }

    @Override // unnamed.SerialDescriptor
    public final List<Annotation> getElementAnnotations(int i) {
        return getDelegate().getElementAnnotations(i);
    }

    @Override // unnamed.SerialDescriptor
    public final SerialDescriptor getElementDescriptor(int i) {
        return getDelegate().getElementDescriptor(i);
    }

    @Override // unnamed.SerialDescriptor
    public final String getSerialName() {
        return getDelegate().getSerialName();
    }

    @Override // unnamed.SerialDescriptor
    public final boolean isElementOptional(int i) {
        return getDelegate().isElementOptional(i);
    }
}
