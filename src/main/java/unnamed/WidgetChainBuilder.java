package unnamed;

import java.util.ArrayList;

public class WidgetChainBuilder {

    /**
     * Finds or creates the group the widget belongs to in the given orientation, adds the widget
     * to it and follows the widget's anchors into the same group.
     *
     * @param widget      the widget to place
     * @param orientation 0 for horizontal, 1 for vertical
     * @param chainRuns   all groups found so far; a merged group is removed, a new one is added
     * @param currentRun  the group being built, or {@code null}
     * @return the group the widget is now part of
     */
    public static ChainRun resolveChainGroup(ConstraintWidget widget, int orientation, ArrayList<ChainRun> chainRuns, ChainRun currentRun) {
        // -1 means the widget has no group yet in this orientation.
        int groupId = orientation == 0 ? widget.horizontalRunGroup : widget.verticalRunGroup;
        // The widget already belongs to another known group. The current group is merged into it
        // and dropped from chainRuns, and that group is used from here on.
        if (groupId != -1 && (currentRun == null || groupId != currentRun.id)) {
            for (int i = 0; i < chainRuns.size(); i++) {
                ChainRun run = chainRuns.get(i);
                if (run.id == groupId) {
                    if (currentRun != null) {
                        currentRun.moveTo(orientation, run);
                        chainRuns.remove(currentRun);
                    }
                    currentRun = run;
                    break;
                }
            }
        } else if (groupId != -1) {
            // The widget is already in the current group. Returning here ends the walk when
            // anchors lead back to it.
            return currentRun;
        }

        if (currentRun == null) {
            // A container without a group of its own joins the first child that has one in this
            // orientation.
            if (widget instanceof WidgetContainer) {
                int index = 0;
                int containerGroupId = -1;

                while (true) {
                    if (index >= ((WidgetContainer) widget).childCount) {
                        break;
                    }

                    ConstraintWidget child = ((WidgetContainer) widget).children[index];
                    if (orientation == 0) {
                        containerGroupId = child.horizontalRunGroup;
                        if (containerGroupId != -1) {
                            break;
                        }
                    }

                    if (orientation == 1) {
                        containerGroupId = child.verticalRunGroup;
                        if (containerGroupId != -1) {
                            break;
                        }
                    }

                    ++index;
                }

                if (containerGroupId != -1) {
                    for (int i = 0; i < chainRuns.size(); i++) {
                        ChainRun run = chainRuns.get(i);
                        if (run.id == containerGroupId) {
                            currentRun = run;
                            break;
                        }
                    }
                }
            }

            if (currentRun == null) {
                currentRun = new ChainRun(orientation);
            }

            chainRuns.add(currentRun);
        }

        ArrayList<ConstraintWidget> runWidgets = currentRun.widgets;
        // This stops repeated visits when anchors form a loop.
        if (runWidgets.contains(widget)) {
            return currentRun;
        }

        runWidgets.add(widget);
        if (widget instanceof HelperWidget) {
            HelperWidget helperWidget = (HelperWidget)widget;
            // The helper's run is followed in the other orientation: helper orientation 0 gives 1,
            // and any other value gives 0.
            int helperOrientation = helperWidget.orientation == 0 ? 1 : 0;
            helperWidget.helperRun.apply(helperOrientation, currentRun, chainRuns);
        }

        int runId = currentRun.id;
        if (orientation == 0) {
            // The group id is stored before anchors are followed, so anchors leading back here hit
            // the early return above.
            widget.horizontalRunGroup = runId;
            widget.horizontalRun.apply(orientation, currentRun, chainRuns);
            widget.horizontalEnd.apply(orientation, currentRun, chainRuns);
        } else {
            widget.verticalRunGroup = runId;
            widget.verticalRun.apply(orientation, currentRun, chainRuns);
            widget.verticalEnd.apply(orientation, currentRun, chainRuns);
            widget.verticalBaseline.apply(orientation, currentRun, chainRuns);
        }

        widget.baseline.apply(orientation, currentRun, chainRuns);
        return currentRun;
    }

    /**
     * Returns whether either widget dimension is fixed, wraps its content, or matches a parent
     * whose dimension in that direction does not wrap its content.
     */
    public static boolean isDimensionDependent(
            ConstraintWidget.DimensionBehaviour parentHorizontal,
            ConstraintWidget.DimensionBehaviour parentVertical,
            ConstraintWidget.DimensionBehaviour widgetHorizontal,
            ConstraintWidget.DimensionBehaviour widgetVertical
    ) {
        ConstraintWidget.DimensionBehaviour matchParent = ConstraintWidget.DimensionBehaviour.MATCH_PARENT;
        ConstraintWidget.DimensionBehaviour wrapContent = ConstraintWidget.DimensionBehaviour.WRAP_CONTENT;
        ConstraintWidget.DimensionBehaviour fixed = ConstraintWidget.DimensionBehaviour.FIXED;

        // MATCH_PARENT counts only when the parent does not wrap. So MATCH_PARENT inside a
        // WRAP_CONTENT parent is not dependent, while inside a FIXED parent it is.
        boolean horizontalDependent = widgetHorizontal == fixed
                || widgetHorizontal == wrapContent
                || widgetHorizontal == matchParent && parentHorizontal != wrapContent;

        boolean verticalDependent = widgetVertical == fixed
                || widgetVertical == wrapContent
                || widgetVertical == matchParent && parentVertical != wrapContent;

        return horizontalDependent || verticalDependent;
    }
}
