/*
 * Builds text like ClassName{name=value, other=value} from a linked chain of ValueNode entries.
 * head is an empty sentinel, so the walk starts at head.next, and tail starts at head as the
 * append point. An entry with no name prints only its value.
 */
package util.base;

import shared.ValueNode;

import java.util.Arrays;

public final class ToStringHelper {
    public final ValueNode head;
    public ValueNode tail;
    public final String className;

    public ToStringHelper(String className) {
        this.head = new ValueNode();
        this.tail = this.head;

        this.className = className;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder(32);
        builder.append(this.className);
        builder.append('{');
        String separator = "";
        for (ValueNode current = (ValueNode) head.next; current != null; current = (ValueNode) current.next) {
            Object value = current.value;
            builder.append(separator);
            String name = (String) current.name;
            if (name != null) {
                builder.append(name);
                builder.append('=');
            }
            // An array goes through deepToString inside a one-element wrapper, then the outer
            // brackets are cut. Example: int[]{1, 2} gives "[[1, 2]]", which becomes "[1, 2]";
            // this works for primitive and nested arrays alike.
            if (value != null && value.getClass().isArray()) {
                String arrayString = Arrays.deepToString(new Object[]{value});
                builder.append(arrayString, 1, arrayString.length() - 1);
            } else {
                builder.append(value);
            }
            // Set only after the first entry, so the list never starts with a comma.
            separator = ", ";
        }

        builder.append('}');
        return builder.toString();
    }
}
