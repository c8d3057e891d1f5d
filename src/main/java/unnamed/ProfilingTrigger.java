/*
 * Immutable Trigger that carries one int, with value equality against any
 * ProfilingModel.Entry.Trigger.
 */
package unnamed;

public final class ProfilingTrigger extends ProfilingModel.Entry.Trigger {
    public final int trigger;

    public ProfilingTrigger(int trigger) {
        super();

        this.trigger = trigger;
    }

    @Override
    public int getTrigger() {
        return this.trigger;
    }

    @Override
    public String toString() {
        return new StringBuilder("ProfilingTrigger{trigger=").append(this.trigger).append("}").toString();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof ProfilingModel.Entry.Trigger)) {
            return false;
        } else {
            ProfilingModel.Entry.Trigger o1 = (ProfilingModel.Entry.Trigger) o;
            return this.trigger == o1.getTrigger();
        }
    }

    @Override
    public int hashCode() {
        // The hash is 1000003 XOR trigger. For example, trigger 5 gives 1000006 and trigger 0
        // gives 1000003.
        int h = 1;
        h = h * 1000003;
        h ^= this.trigger;
        return h;
    }

    public static final class Builder extends ProfilingModel.Entry.Trigger.Builder {
        public int trigger;
        public byte flags;
    }
}
