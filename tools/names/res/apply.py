#!/usr/bin/env python3
"""Points every use of an R class at the app's R, io.ralravio.R (part `res`, issue 7).

python3 apply.py <repo-root>     (idempotent; edits src/main/java in place)

1. A file outside package io.ralravio that says R.<type>.<name> with no import of R (package
   `unnamed`, io.ralravio.ui, io.ralravio.feature.bookmarks, ...) gets `import io.ralravio.R`.
2. Imports and qualified uses of R classes that no build makes (unnamed.R, io.ralravio.core.R,
   io.ralravio.feature.branches.R, ...) become io.ralravio.R.
3. Missing classes that stand for R's classes under other names (aliases.tsv: LayoutIds.x is
   R.layout.x, StringIds.x is R.string.x, Res.string.x is R.string.x, ...) are replaced by R's
   own member; the import of the alias goes once the file no longer names it.
"""
import csv
import os
import re
import sys

HERE = os.path.dirname(os.path.abspath(__file__))
TYPES = ('string|id|drawable|color|layout|anim|menu|plurals|dimen|style|attr|raw|xml|font|array|'
         'bool|integer|mipmap|animator|styleable|interpolator|transition|navigation')
R_USE = re.compile(r'(?<![\w.$])R\.(?:' + TYPES + r')\.\w')
# R classes of packages that hold none (module R classes in the original build)
OTHER_R = re.compile(r'(?<![\w.])((?:unnamed|io\.ralravio\.(?:\w+\.)*\w+))\.R(?=\s*;|\s*$|\.(?:' + TYPES + r')\.)', re.M)


def load_aliases():
    """(alias, member, R member) from aliases.tsv; applied in every file, so that code moved by
    another part's script is found too."""
    table = set()
    with open(os.path.join(HERE, 'aliases.tsv')) as f:
        for row in csv.DictReader(f, delimiter='\t'):
            table.add((row['name'], row['member'], row['real class and member'][len('io.ralravio.'):]))
    by_alias = {}
    for name, member, real in sorted(table):
        by_alias.setdefault(name, []).append((member, real))
    return by_alias


def add_import(src, kotlin):
    line = 'import io.ralravio.R' + ('' if kotlin else ';')
    if re.search(r'^\s*import\s+io\.ralravio\.R\s*;?\s*$', src, re.M):
        return src
    imports = list(re.finditer(r'^import\s+[^\n]*\n', src, re.M))
    if imports:
        pos = imports[0].start()
        return src[:pos] + line + '\n' + src[pos:]
    pkg = re.search(r'^package\s+[^\n]*\n', src, re.M)
    pos = pkg.end() if pkg else 0
    return src[:pos] + '\n' + line + '\n' + src[pos:]


def fix(path, aliases):
    src = open(path, encoding='utf-8').read()
    out = src
    kotlin = path.endswith('.kt')
    pkg = re.search(r'^\s*package\s+([\w.]+)', out, re.M)
    pkg = pkg.group(1) if pkg else ''
    # 2. other packages' R -> io.ralravio.R (imports and qualified uses)
    out = OTHER_R.sub(lambda m: m.group(0) if m.group(1) == 'io.ralravio' else 'io.ralravio.R', out)
    # 3. aliases of R's classes
    removed = set()
    for name, members in aliases.items():
        if not re.search(r'(?<![\w.$])(?:unnamed\.|io\.ralravio\.feature\.chat\.)?' + name + r'\.', out):
            continue
        for member, real in members:
            rtype = real.split('.')[1]
            if name == 'Res':
                pat = re.compile(r'(?<![\w.$])(?:unnamed\.)?Res\.' + rtype + r'\.' + member + r'\b')
            else:
                pat = re.compile(r'(?<![\w.$])(?:unnamed\.|io\.ralravio\.feature\.chat\.)?' + name
                                 + r'\.' + member + r'\b(?!\s*\()')
            new = pat.sub(real, out)
            if new != out:
                out = new
                removed.add(name)
    for name in removed:
        body = re.sub(r'^\s*import\s+[\w.]+\.' + name + r'\s*;?\s*$', '', out, flags=re.M)
        if not re.search(r'(?<![\w$])' + name + r'\b', body):
            out = re.sub(r'^\s*import\s+[\w.]+\.' + name + r'\s*;?[ \t]*\n', '', out, flags=re.M)
    # 1. R used without an import outside package io.ralravio
    if pkg != 'io.ralravio' and R_USE.search(out):
        has_r_import = re.search(r'^\s*import\s+[\w.]+\.R\s*;?\s*$', out, re.M)
        declares_r = re.search(r'\b(?:class|object|interface)\s+R\b', out)
        if not has_r_import and not declares_r:
            out = add_import(out, kotlin)
    if out != src:
        open(path, 'w', encoding='utf-8').write(out)
        return True
    return False


def main():
    root = sys.argv[1] if len(sys.argv) > 1 else '.'
    aliases = load_aliases()
    base = os.path.join(root, 'src', 'main', 'java')
    changed = 0
    for dp, _, files in os.walk(base):
        for f in files:
            if f.endswith(('.java', '.kt')):
                p = os.path.join(dp, f)
                if fix(p, aliases):
                    changed += 1
    print('res/apply.py: %d files changed' % changed)


if __name__ == '__main__':
    main()
