import os, re, sys, collections
sys.path.insert(0, os.path.dirname(__file__))
from typeuse import vars_of_type, members_on
root = sys.argv[1]; types = sys.argv[2].split(',')
cnt = collections.Counter(); ex = {}
for d, _, fs in os.walk(os.path.join(root, 'src/main/java')):
    for f in fs:
        if not f.endswith(('.java', '.kt')): continue
        p = os.path.join(d, f); s = open(p, errors='ignore').read()
        for t in types:
            if not re.search(r'\b' + re.escape(t) + r'\b', s): continue
            for v in vars_of_type(s, t, f.endswith('.java')):
                for m, call in members_on(s, v):
                    k = (t, m + ('()' if call else ''))
                    cnt[k] += 1; ex.setdefault(k, p.replace(root + '/', ''))
for k, v in cnt.most_common(): print(v, k, ex[k])
