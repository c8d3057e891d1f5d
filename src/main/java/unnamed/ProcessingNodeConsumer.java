/*
 * Handles pc8.b items in one of two ways chosen by caseId. When item.b().g.g is true, item.a() is
 * closed and nothing is scheduled; otherwise a ProcessingTask for the node and item goes to the
 * node's a_4 executor. Case 0 builds that task with number 1; the default case uses number 0 and
 * also logs a warning before closing.
 */
package unnamed;

public final class ProcessingNodeConsumer implements se2 {
    public final pc8 node;
    public final int caseId;

    @Override
    public final void accept(Object obj) {
        try {
            switch (this.caseId) {
                case 0:
                    pc8 processingNode = this.node;
                    pc8.b item = (pc8.b) obj;
                    // Aborted requests only release the image
                    if (item.b().g.g) {
                        item.a().close();
                        return;
                    } else {
                        processingNode.a_4.execute(new ProcessingTask(processingNode, item, 1));
                        return;
                    }
                default:
                    pc8 processingNode2 = this.node;
                    pc8.b item2 = (pc8.b) obj;
                    if (item2.b().g.g) {
                        CameraLogger.warn("ProcessingNode", "The postview image is closed due to request aborted");
                        item2.a().close();
                        return;
                    } else {
                        processingNode2.a_4.execute(new ProcessingTask(processingNode2, item2, 0));
                        return;
                    }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Any caseId other than 0 selects the default branch.
     */
    public ProcessingNodeConsumer(pc8 processingNode, int i) {
        this.caseId = i;
        this.node = processingNode;
    }
}
