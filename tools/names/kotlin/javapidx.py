"""Index of the javap output of kotlin-stdlib and kotlinx-coroutines-core-jvm: per class its kind,
supertypes, and members (name -> list of (static, param_count, kind))."""
import os, re

HERE = os.path.dirname(os.path.abspath(__file__))


def strip_generics(s):
    out = []
    depth = 0
    for ch in s:
        if ch == '<':
            depth += 1
        elif ch == '>':
            depth -= 1
        elif depth == 0:
            out.append(ch)
    return ''.join(out)


def count_params(p):
    p = p.strip()
    if not p:
        return 0
    return p.count(',') + 1


def load():
    classes = {}
    cur = None
    for fn in ('stdlib.javap', 'coro.javap'):
        for line in open(os.path.join(HERE, 'jars', fn)):
            line = line.rstrip('\n')
            if line.startswith('Compiled from'):
                continue
            if not line.startswith(' ') and line.endswith('{'):
                h = strip_generics(line[:-1]).strip()
                m = re.match(r'((?:\w+ )*)(class|interface) ([\w.$]+)(?: extends ([\w.$, ]+?))?(?: implements ([\w.$, ]+))?\s*$', h)
                if not m:
                    cur = None
                    continue
                mods, kind, name, ext, impl = m.groups()
                sup = [x.strip() for x in (ext or '').split(',') if x.strip()]
                sup += [x.strip() for x in (impl or '').split(',') if x.strip()]
                cur = {'kind': kind, 'mods': mods.split(), 'super': sup, 'members': {}}
                classes[name] = cur
                continue
            if cur is None or not line.startswith('  ') or not line.endswith(';'):
                continue
            s = strip_generics(line.strip()[:-1])
            static = ' static ' in (' ' + s + ' ')
            if '(' in s:
                head, _, rest = s.partition('(')
                params = rest.rsplit(')', 1)[0]
                name = head.split()[-1]
                kind = 'ctor' if '.' in name else 'method'
                if kind == 'ctor':
                    name = '<init>'
                cur['members'].setdefault(name, []).append((static, count_params(params), kind))
            else:
                name = s.split()[-1]
                cur['members'].setdefault(name, []).append((static, 0, 'field'))
    return classes


def all_members(classes, name, seen=None):
    """Members of a class with those of its supertypes (instance members inherited)."""
    if seen is None:
        seen = set()
    if name in seen or name not in classes:
        return {}
    seen.add(name)
    res = {}
    for s in classes[name]['super']:
        for k, v in all_members(classes, s, seen).items():
            res.setdefault(k, []).extend(x for x in v if x[2] != 'ctor')
    for k, v in classes[name]['members'].items():
        res.setdefault(k, []).extend(v)
    return res


if __name__ == '__main__':
    c = load()
    print(len(c))
    import sys
    for n in sys.argv[1:]:
        print(n, c[n]['super'], sorted(all_members(c, n).items())[:80])
