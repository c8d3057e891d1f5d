/*
 * Wraps one Command as a CompletionItem, passing null to the superclass. Two items are equal only
 * when they hold the very same Command reference, while hashCode uses the command's own hashCode.
 */
package unnamed;

public final class CommandItem extends CompletionItem {

    public final Command command;

    public CommandItem(Command command) {
        super(null);

        this.command = command;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CommandItem)) return false;
        CommandItem item = (CommandItem) other;

        return this.command == item.command;
    }

    @Override
    public final int hashCode() {
        return this.command.hashCode();
    }

    @Override
    public final java.lang.String toString() {
        return "CommandItem(command=" + this.command + ")";
    }

}
