import json, re, sys, collections, os
d = json.load(open('/tmp/navdeps.json'))
deps, own, pending = d['deps'], d['own'], set(d['pending'])
ktnames = set()
for f in pending:
    if f.endswith('.kt'): ktnames.add(os.path.basename(f).split('.')[0])
def ownerr(f):
    errs = own.get(f, [])
    if f.endswith('.java'):
        errs = [e for e in errs if not (re.search(r'\[(class|variable) (\w+)', e) and re.search(r'\[(class|variable) (\w+)', e).group(2) in ktnames)]
    return errs
def closure(f):
    seen = {f}; st = [f]
    while st:
        x = st.pop()
        for y in deps.get(x, []):
            if y in pending and y not in seen:
                seen.add(y); st.append(y)
    return seen
if __name__ == '__main__':
    for f in sys.argv[1:]:
        c = closure(f)
        bad = sorted((x for x in c if ownerr(x)), key=lambda x: len(ownerr(x)))
        print(f, 'closure', len(c), 'bad', len(bad), 'own', len(ownerr(f)))
HUBS = {'src/main/java/unnamed/Screens.kt','src/main/java/unnamed/ScreenFactories.kt','src/main/java/unnamed/NavigationModule.kt'}
def closure2(f, hubs=HUBS):
    seen = {f}; st = [f]
    while st:
        x = st.pop()
        for y in deps.get(x, []):
            if y in pending and y not in seen and y not in hubs:
                seen.add(y); st.append(y)
    return seen
def path(a, b, hubs=HUBS):
    from collections import deque
    prev={a:None}; q=deque([a])
    while q:
        x=q.popleft()
        if x==b: break
        for y in deps.get(x,[]):
            if y in pending and y not in prev and y not in hubs:
                prev[y]=x; q.append(y)
    if b not in prev: return None
    p=[b]
    while prev[p[-1]]: p.append(prev[p[-1]])
    return [os.path.basename(x) for x in reversed(p)]
def direct(f, hubs=HUBS):
    return [y for y in deps.get(f,[]) if y in pending and y not in hubs]
