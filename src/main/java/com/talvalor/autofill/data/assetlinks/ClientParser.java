/*
 * Walks every view node of a list of AssistStructure objects and hands each node to a processor
 * supplied by the caller. parse loops over the structures and, within each one, over its windows
 * in index order. traverseRoot recurses from each window's root view node. The list given to the
 * constructor is the only state, so parse can run again with another processor.
 */
package com.talvalor.autofill.data.assetlinks;

import android.app.assist.AssistStructure;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import p.q.c.h;

public final class ClientParser {
    public final List<AssistStructure> structures;

    public final void parse(Function1<? super AssistStructure.ViewNode, Unit> processor) {
        if (processor == null) {
            h.f("processor");
            // In Java, throw null raises a NullPointerException, so a null processor ends in an
            // exception before any structure is visited.
            throw null;
        } else {
            Iterator<AssistStructure> structureIterator = this.structures.iterator();

            while(structureIterator.hasNext()) {
                AssistStructure structure = structureIterator.next();
                int windowCount = structure.getWindowNodeCount();
                int i = 0;

                for(int count = windowCount; i < count; ++i) {
                    AssistStructure.WindowNode windowNode = structure.getWindowNodeAt(i);
                    h.b(windowNode, "structure.getWindowNodeAt(i)");
                    AssistStructure.ViewNode viewNode = windowNode.getRootViewNode();
                    h.b(viewNode, "viewNode");
                    this.traverseRoot(viewNode, processor);
                }
            }

        }
    }

    // Depth-first walk that hands every node of the view tree to the processor.
    private final void traverseRoot(AssistStructure.ViewNode viewNode, Function1<? super AssistStructure.ViewNode, Unit> processor) {
        // Example: a root with children A and B, where A has a child A1, is visited in the order
        // root, A, A1, B.
        processor.invoke(viewNode);
        int i = 0;

        for(int childCount = viewNode.getChildCount(); i < childCount; ++i) {
            AssistStructure.ViewNode child = viewNode.getChildAt(i);
            h.b(child, "viewNode.getChildAt(i)");
            this.traverseRoot(child, processor);
        }

    }

    public ClientParser(List<? extends AssistStructure> structures) {
        if (structures == null) {
            h.f("structures");
            throw null;
        } else {
            // The caller's list reference is stored as it is, so later changes to that list are
            // seen by the next parse.
            this.structures = (List<AssistStructure>) structures;
        }
    }
}
