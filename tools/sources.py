#!/usr/bin/env python3
"""Lays out the sources in the build: src/main/java less the files named in pending.txt, in target/src-main."""
import os, shutil, sys
root = sys.argv[1] if len(sys.argv) > 1 else os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
src, out = os.path.join(root, 'src/main/java'), os.path.join(root, 'target/src-main')
pending = {l.strip() for l in open(os.path.join(root, 'pending.txt')) if l.strip() and not l.startswith('#')}
want = set()
for d, _, fs in os.walk(src):
    for n in fs:
        rel = os.path.relpath(os.path.join(d, n), root)
        if n.endswith(('.java', '.kt')) and rel not in pending:
            want.add(os.path.relpath(os.path.join(d, n), src))
for d, _, fs in os.walk(out):
    for n in fs:
        rel = os.path.relpath(os.path.join(d, n), out)
        if rel not in want:
            os.remove(os.path.join(d, n))
for rel in want:
    a, b = os.path.join(src, rel), os.path.join(out, rel)
    if not os.path.exists(b) or os.path.getmtime(a) != os.path.getmtime(b) or os.path.getsize(a) != os.path.getsize(b):
        os.makedirs(os.path.dirname(b), exist_ok=True)
        shutil.copy2(a, b)
# classes of the app's own packages are compiled anew each time: none of a file that went back to pending stays
for pkg in ('io/ralravio', 'unnamed'):
    shutil.rmtree(os.path.join(root, 'target/classes', pkg), ignore_errors=True)
print(f'sources in the build: {len(want)}')
