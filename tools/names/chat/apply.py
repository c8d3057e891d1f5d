#!/usr/bin/env python3
"""chat part (v4): names that one class holds under another (renames.tsv: file, name, real name). Idempotent."""
import os, re, sys
root = sys.argv[1]
here = os.path.dirname(os.path.abspath(__file__))
n = 0
edits = {}
for line in open(os.path.join(here, 'renames.tsv'), encoding='utf-8'):
    if line.startswith('#') or not line.strip():
        continue
    f, a, b = line.rstrip('\n').split('\t')[:3]
    edits.setdefault(f, []).append((a, b))
for f, pairs in edits.items():
    p = os.path.join(root, f)
    if not os.path.exists(p):
        continue
    s = open(p, encoding='utf-8').read()
    t = s
    for a, b in pairs:
        t = re.sub(r'\b' + re.escape(a) + r'\b', b, t)
    # an import may now appear twice
    seen, out = set(), []
    for l in t.split('\n'):
        if l.startswith('import ') and l in seen:
            continue
        if l.startswith('import '):
            seen.add(l)
        out.append(l)
    t = '\n'.join(out)
    if t != s:
        open(p, 'w', encoding='utf-8').write(t)
        n += 1
print('chat/apply.py:', n, 'files changed')
