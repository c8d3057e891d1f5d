#!/usr/bin/env python3
"""Checks that every real_fqn in classes.tsv is a class in a served jar (index of ~/.m2)."""
import os, zipfile, io, sys, json
HERE = os.path.dirname(os.path.abspath(__file__))
M2 = os.path.expanduser('~/.m2/repository')
IDX = os.path.join(HERE, '.class-index.json')

def index():
    if os.path.exists(IDX):
        return json.load(open(IDX))
    idx = {}
    for dp, dn, fns in os.walk(M2):
        for fn in fns:
            p = os.path.join(dp, fn)
            try:
                if fn.endswith('.jar') and not fn.endswith(('-sources.jar', '-javadoc.jar')):
                    z = zipfile.ZipFile(p); names = z.namelist()
                elif fn.endswith('.aar'):
                    z = zipfile.ZipFile(p)
                    names = []
                    for n in z.namelist():
                        if n.endswith('.jar'):
                            names += zipfile.ZipFile(io.BytesIO(z.read(n))).namelist()
                else:
                    continue
            except Exception:
                continue
            for n in names:
                if n.endswith('.class'):
                    idx.setdefault(n[:-6].replace('/', '.'), p)
    json.dump(idx, open(IDX, 'w'))
    return idx

if __name__ == '__main__':
    if '--reindex' in sys.argv and os.path.exists(IDX):
        os.remove(IDX)
    idx = index()
    bad = 0
    for line in open(os.path.join(HERE, 'classes.tsv')):
        c = line.rstrip('\n').split('\t')
        if c[0] == 'scope' or c[2] == '-' or c[2].startswith('='):
            continue
        fqn = c[2]
        parts = fqn.split('.')
        found = None
        for k in range(len(parts), 0, -1):
            cand = '.'.join(parts[:k]) + ''.join('$' + x for x in parts[k:])
            if cand in idx:
                found = idx[cand]; break
        if not found:
            bad += 1
            print('MISSING', c[1], fqn)
    print('checked; missing:', bad)
