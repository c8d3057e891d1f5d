#!/usr/bin/env python3
"""Points the callers of io.ralravio.core.data.post.repository.PostsRepository at its members
(table callers.tsv: file, old text, new text, why). Exact replacements; a second run changes
nothing, and the order against the other parts' scripts does not matter."""
import os
import sys

root = sys.argv[1] if len(sys.argv) > 1 else '.'
here = os.path.dirname(os.path.abspath(__file__))
changed = set()
with open(os.path.join(here, 'callers.tsv'), encoding='utf-8') as table:
    next(table)
    for line in table:
        path, old, new, _ = line.rstrip('\n').split('\t')
        full = os.path.join(root, path)
        if not os.path.exists(full):
            continue
        with open(full, encoding='utf-8') as f:
            src = f.read()
        if old not in src:
            continue
        src = src.replace(old, new)
        with open(full, 'w', encoding='utf-8') as f:
            f.write(src)
        changed.add(path)
print('postsrepo/apply.py: %d files changed' % len(changed))
