/*
 * ThreadFactory whose behaviour is fixed at construction by a name and a kind; newThread creates a
 * thread but does not start it.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
        public final String name;
        public final int kind;

       public NamedThreadFactory(String name, int kind) {
            this.kind = kind;
            this.name = name;
        }


        @Override
        public final Thread newThread(Runnable runnable) {
            // Kind 0 gets Thread.MAX_PRIORITY. Other kinds get default priority.
            // Every thread gets the same name.
            switch (this.kind) {
                case 0:
                    Thread thread = new Thread(runnable,this.name);
                    thread.setPriority(Thread.MAX_PRIORITY);
                    return thread;
                default:
                    // Priority and daemon status come from the Thread constructor, which copies
                    // them from the thread calling newThread.
                    return new Thread(runnable,this.name);
            }
        }
    }
