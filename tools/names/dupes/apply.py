#!/usr/bin/env python3
"""Issue 6 (classes that stand more than once): the edits outside the `dupes` branch's own files.

Usage: python3 apply.py <repo-root>        (run after the `dupes` branch is merged)
1. callers.tsv (file, old_name, new_name, evidence): in each file every whole-word old_name (not
   preceded or followed by a letter, digit, _ or $) becomes new_name. This points each caller at
   the class it means, and gives 4 classes declared under another file's class name their file's
   name.
2. pending.txt: a path that the branch renamed (renames.tsv) is replaced by its new path; the
   files in left-out.md (extra copies of a class) move below '# kept out'.
Idempotent: a replaced name is longer and never matches again as a whole word; a path already
renamed or already kept out is left as it is. A file that is missing is reported and skipped.
"""
import csv
import os
import re
import sys

HERE = os.path.dirname(os.path.abspath(__file__))
KEPT = '# kept out'


def rows(name):
    with open(os.path.join(HERE, name), encoding="utf-8") as table:
        return list(csv.DictReader(table, delimiter="\t"))


def repoint_callers(root):
    changed = 0
    for row in rows("callers.tsv"):
        path = os.path.join(root, row["file"])
        if not os.path.exists(path):
            print("missing:", row["file"])
            continue
        with open(path, encoding="utf-8") as f:
            text = f.read()
        pattern = r"(?<![\w$])" + re.escape(row["old_name"]) + r"(?![\w$])"
        new_text = re.sub(pattern, row["new_name"], text)
        if new_text != text:
            with open(path, "w", encoding="utf-8") as f:
                f.write(new_text)
            changed += 1
            print("edited:", row["file"], row["old_name"], "->", row["new_name"])
    print("caller files edited:", changed)


def left_out_paths():
    paths = []
    for line in open(os.path.join(HERE, "left-out.md"), encoding="utf-8"):
        m = re.match(r"\|\s*(src/main/java/\S+\.(?:java|kt))", line)
        if m:
            paths.append(m.group(1))
    return paths


def update_pending(root):
    path = os.path.join(root, "pending.txt")
    if not os.path.exists(path):
        print("no pending.txt")
        return
    lines = open(path, encoding="utf-8").read().splitlines()
    renamed = {r["old_path"]: r["new_path"] for r in rows("renames.tsv")}
    lines = [renamed.get(l.strip(), l) for l in lines]
    if KEPT not in [l.strip()[:len(KEPT)] for l in lines]:
        lines.append(KEPT)
    cut = next(i for i, l in enumerate(lines) if l.strip().startswith(KEPT))
    head, kept = lines[:cut], lines[cut:]
    for p in left_out_paths():
        head = [l for l in head if l.strip() != p]
        if p not in [l.strip() for l in kept]:
            kept.append(p)
    new = head + kept
    if new != open(path, encoding="utf-8").read().splitlines():
        with open(path, "w", encoding="utf-8") as f:
            f.write("\n".join(new) + "\n")
        print("pending.txt updated")


def main(root):
    repoint_callers(root)
    update_pending(root)


if __name__ == "__main__":
    main(sys.argv[1] if len(sys.argv) > 1 else ".")
