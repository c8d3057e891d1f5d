/*
 * Walks a file tree lazily from a root, yielding each file and directory once. In top-down order a
 * directory comes before its contents; in bottom-up order its contents come first. The iterator
 * keeps a stack with one node per directory being walked: the top node hands out its next entry, a
 * subdirectory gets a new node pushed, and an exhausted node is popped so its parent resumes.
 */
package unnamed;

import java.io.File;
import java.util.ArrayDeque;
import java.util.Iterator;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.AbstractIterator;

public final class FileTreeWalk implements ElementIterable<File> {
    public final WalkDirection direction;
    public final int maxDepth;
    public final File root;

    public FileTreeWalk(File file, WalkDirection direction) {
        file.getClass();
        direction.getClass();
        this.root = file;
        this.direction = direction;
        // Fixed at Integer.MAX_VALUE, so the depth check in computeNext does not stop descent for
        // any real tree.
        this.maxDepth = Integer.MAX_VALUE;
    }

    @Override
    public final Iterator<File> iterator() {
        return new WalkIterator();
    }

    // Default-argument constructor: bit 2 of the mask selects the top-down direction.
    public FileTreeWalk(File file, WalkDirection direction, int defaultsMask, DefaultConstructorMarker marker) {
        this(file, (defaultsMask & 2) != 0 ? WalkDirection.TOP_DOWN : direction);
    }

    public abstract static class DirectoryNode extends FileNode {
        public DirectoryNode(File rootDir) {
            super(rootDir);
            rootDir.getClass();
        }
    }

    public abstract static class FileNode {
        public final File file;

        public FileNode(File file) {
            file.getClass();
            this.file = file;
        }

        public abstract File nextFile();
    }

    public final class WalkIterator extends AbstractIterator<File> {
        public final ArrayDeque<FileNode> state;

        public WalkIterator() {
            ArrayDeque<FileNode> arrayDeque = new ArrayDeque<>();
            this.state = arrayDeque;
            // A directory root starts with a directory node and a regular file with a node that
            // yields just that file. A missing root leaves the iterator done with nothing to
            // yield.
            if (root.isDirectory()) {
                arrayDeque.push(createNode(root));
            } else if (root.isFile()) {
                arrayDeque.push(new SingleFileNode(root));
            } else {
                super.state = 2;
            }
        }

        @Override
        public final void computeNext() {
            File file;
            while (true) {
                FileNode peek = this.state.peek();
                if (peek == null) {
                    file = null;
                    break;
                }
                File file2 = peek.nextFile();
                if (file2 == null) {
                    this.state.pop();
                } else if (file2.equals(peek.file) || !file2.isDirectory() || this.state.size() >= FileTreeWalk.this.maxDepth) {
                    file = file2;
                    break;
                } else {
                    this.state.push(createNode(file2));
                }
            }
            // State 1 with nextValue set makes the next call to next return file; state 2 ends
            // iteration.
            if (file != null) {
                this.nextValue = file;
                super.state = 1;
            } else {
                super.state = 2;
            }
        }

        public final DirectoryNode createNode(File root) {
            // Ordinal 0 builds a top-down node and ordinal 1 builds a bottom-up node.
            int i = FileTreeWalk.this.direction.ordinal();
            if (i == 0) {
                return new TopDownNode(root);
            }
            if (i == 1) {
                return new BottomUpNode(root);
            }
            WhenErrors.noBranchMatched();
            return null;
        }

        public final class SingleFileNode extends FileNode {
            public boolean visited;

            public SingleFileNode(File file) {
                super(file);
                file.getClass();
            }

            @Override
            public final File nextFile() {
                if (this.visited) {
                    return null;
                }
                this.visited = true;
                return file;
            }
        }

        public final class BottomUpNode extends DirectoryNode {
            public boolean failed;
            public int fileIndex;
            public boolean rootVisited;
            public File[] fileList;

            public BottomUpNode(File file) {
                super(file);
                file.getClass();
            }

            /**
             * Lists children on the first call only. A null listing sets failed so the listing is
             * not retried, and the directory itself is still returned once after any children.
             */
            @Override
            public final File nextFile() {
                if (!this.failed && this.fileList == null) {
                    this.fileList = file.listFiles();
                    if (this.fileList == null) {
                        this.failed = true;
                    }
                }
                File[] files = this.fileList;
                if (files != null && this.fileIndex < files.length) {
                    files.getClass();
                    int i = this.fileIndex;
                    this.fileIndex = i + 1;
                    return files[i];
                }
                if (!this.rootVisited) {
                    this.rootVisited = true;
                    return file;
                }
                return null;
            }
        }

        public final class TopDownNode extends DirectoryNode {
            public int fileIndex;
            public boolean rootVisited;
            public File[] fileList;

            public TopDownNode(File file) {
                super(file);
                file.getClass();
            }

            @Override
            public final File nextFile() {
                // Returns the directory before any listing happens. A null or empty listing then
                // ends the node and computeNext pops it, so the listing is never retried.
                if (!this.rootVisited) {
                    this.rootVisited = true;
                    return file;
                } else if (this.fileList != null && this.fileIndex >= this.fileList.length) {
                    return null;
                } else {
                    if (this.fileList == null) {
                        this.fileList = file.listFiles();
                        if (this.fileList == null) {
                            return null;
                        } else if (this.fileList.length == 0) {
                            return null;
                        }
                    }
                    File[] files = this.fileList;
                    files.getClass();
                    int i = this.fileIndex;
                    this.fileIndex = i + 1;
                    return files[i];
                }
            }
        }
    }
}
