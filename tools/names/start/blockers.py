#!/usr/bin/env python3
"""blockers.py TREE OUT target-file... : the pending files each target needs (transitively, by the class
names it uses), with their own error counts from fullchk.sh's OUT.klog / OUT.jlog and the part that claims
them. A target comes in once every file of its closure has 0 errors of its own."""
import os, re, sys, glob
from collections import defaultdict
T, O = sys.argv[1], sys.argv[2]
targets = sys.argv[3:]
SRC = 'src/main/java/'
pend = []
for l in open(os.path.join(T, 'pending.txt')):
    l = l.strip()
    if l.startswith('# kept out'):
        break
    if l and not l.startswith('#'):
        pend.append(l)
ps = set(pend)
decl = {}
toks = {}
DECL = re.compile(r'^(?:[\w@]+\s+)*(?:class|interface|object|enum|typealias|fun|val)\s+(?:<[^>]*>\s*)?([A-Za-z_]\w*)', re.M)
for p in pend:
    try:
        t = open(os.path.join(T, p), encoding='utf-8', errors='replace').read()
    except OSError:
        continue
    pkg = (re.search(r'^\s*package\s+([\w.]+)', t, re.M) or [None, ''])[1]
    base = os.path.basename(p).split('.')[0]
    names = {base}
    if p.endswith('.kt'):
        names |= {n for n in DECL.findall(t) if n[0].isupper()}
    for n in names:
        decl.setdefault((pkg, n), p)
    code = re.sub(r'/\*.*?\*/|//[^\n]*|"(?:\\.|[^"\\])*"', ' ', t, flags=re.S)
    imps = set(re.findall(r'^\s*import\s+(?:static\s+)?([\w.]+)', t, re.M))
    toks[p] = (pkg, set(re.findall(r'\b[A-Z]\w*', code)), imps)
by_name = defaultdict(list)
for (pkg, n), p in decl.items():
    by_name[n].append((pkg, p))


def deps(p):
    pkg, names, imps = toks.get(p, ('', set(), set()))
    out = set()
    for n in names:
        for (dp, q) in by_name.get(n, []):
            if q == p:
                continue
            if dp == pkg or dp + '.' + n in imps or any(i.startswith(dp + '.' + n + '.') for i in imps) or dp == 'unnamed' and pkg == 'unnamed':
                out.add(q)
    return out


err = defaultdict(int)
for f in ('.klog', '.jlog'):
    for m in re.finditer(r'(?:^|/)src/main/java/(\S+?\.(?:kt|java)):\d+:(?:\d+:)? error', open(O + f, errors='replace').read(), re.M):
        err[SRC + m.group(1)] += 1
owner = {}
for c in glob.glob('/work/names/*/CLAIMS.txt'):
    part = c.split('/')[-2]
    for l in open(c):
        l = l.strip().split(' ')[0]
        if l.startswith('src/'):
            owner.setdefault(l, part)
for t in targets:
    t = t if t.startswith(SRC) else SRC + t
    seen, stack = set(), [t]
    while stack:
        p = stack.pop()
        if p in seen:
            continue
        seen.add(p)
        stack.extend(deps(p))
    bad = sorted((q for q in seen if err[q] > 0), key=lambda q: -err[q])
    print('==', t, 'own errors', err[t], '| pending closure', len(seen), '| with errors', len(bad))
    for q in bad:
        print('   %4d %-8s %s' % (err[q], owner.get(q, '-'), q[len(SRC):]))
if os.environ.get('DIRECT'):
    for t in os.environ['DIRECT'].split(','):
        t = t if t.startswith(SRC) else SRC + t
        print('-- direct pending deps of', t)
        for q in sorted(deps(t)):
            print('   %4d %-8s %s' % (err[q], owner.get(q, '-'), q[len(SRC):]))
