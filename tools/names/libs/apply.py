#!/usr/bin/env python3
"""Point callers of outside-library classes that stand under other names at the real class and
member (issue 5, NAMES half; part `libs`).

Usage: python3 apply.py <repo-root> [--dry-run] [--report FILE]

Tables (beside this script; written by build_tables.py / build_edits.py in /work/names/libs):
  classes.tsv  scope  name_in_code  real_fqn
      scope: `*` (every file), `rx2` / `rx3` (RxJava 2 / 3, chosen per file by its own imports:
      a file that names io.reactivex.rxjava3 or rxrelay3 is rx3), or one repo-relative file path
      (it wins over `*`).  name_in_code: a simple name of package `unnamed` that no file declares,
      `!Name` for a library class that a first-commit copy also declares, an obfuscated library
      FQN (androidx.fragment.app.f), or an R8-merged facade (real_fqn `=facade`: members only).
      real_fqn `-`: leave this name alone in this file.
  members.tsv  scope  name_in_code  member_in_code  real_member  [lang java|kt]
      `m` static member through the class name; `#m` instance member on the variables the file
      declares with that type; `<init>` hidden constructor -> factory; `()` / `<ktref>` Kotlin
      constructor calls that become operators / factory functions; real_member `=EXPR` is a call
      template ($1.. arguments, `a|b` by argument count, @{fqn} = import fqn, write its simple name).
  edits.tsv    scope  regex  replacement
      per-file regexes on code with comments and strings blanked (groups keep the original text).
  undo.tsv     scope  name_in_code  wrong_fqn
      mappings of earlier versions of this script that were not what the file means: the import of
      wrong_fqn goes back to `unnamed.Name`.

Idempotent: a second run changes nothing.  Per file and independent of the other parts' scripts: it
touches only the names in its tables and decides at run time between importing the real class and
writing its FQN (where the simple name would clash with the file's other names).
"""
import os
import re
import sys

HERE = os.path.dirname(os.path.abspath(__file__))
IDENT = r'[A-Za-z_$][\w$]*'


# ---------------------------------------------------------------- masking
def mask(text, kotlin):
    """Same-length copy with comments and string/char literal bodies blanked."""
    out = list(text)
    i, n = 0, len(text)
    def blank(a, b):
        for k in range(a, b):
            if out[k] != '\n':
                out[k] = ' '
    while i < n:
        c = text[i]
        if c == '/' and i + 1 < n and text[i + 1] == '/':
            j = text.find('\n', i)
            j = n if j < 0 else j
            blank(i, j); i = j
        elif c == '/' and i + 1 < n and text[i + 1] == '*':
            depth, j = 1, i + 2
            while j < n and depth:
                if text.startswith('*/', j):
                    depth -= 1; j += 2
                elif kotlin and text.startswith('/*', j):
                    depth += 1; j += 2
                else:
                    j += 1
            blank(i, j); i = j
        elif c == '"' and text.startswith('"""', i):
            j = text.find('"""', i + 3)
            j = n if j < 0 else j + 3
            while j < n and text[j] == '"':
                j += 1
            blank(i + 3, j - 3); i = j
        elif c == '"' or (c == "'" and not kotlin) or (c == "'" and kotlin and re.match(r"'(\\.[^']*|[^'\\])'", text[i:i + 12])):
            q, j = c, i + 1
            while j < n and text[j] != q and text[j] != '\n':
                j += 2 if text[j] == '\\' else 1
            blank(i + 1, min(j, n)); i = j + 1
        else:
            i += 1
    return ''.join(out)


# ---------------------------------------------------------------- tables
def read_tsv(name):
    rows = []
    path = os.path.join(HERE, name)
    if not os.path.exists(path):
        return rows
    with open(path, encoding='utf-8') as fh:
        for line in fh:
            line = line.rstrip('\n')
            if not line or line.startswith('#'):
                continue
            cols = line.split('\t')
            if cols[0] == 'scope':
                continue
            rows.append(cols)
    return rows


CLASS_ROWS = read_tsv('classes.tsv') + read_tsv('classes-extra.tsv')
MEMBER_ROWS = read_tsv('members.tsv') + read_tsv('members-extra.tsv')
EDIT_ROWS = read_tsv('edits.tsv') + read_tsv('edits-extra.tsv')
PRE_EDIT_ROWS = read_tsv('edits-pre.tsv')   # scope (* rx2 rx3 or a file)  regex  replacement  [java|kt]: before the class renames   # *-extra.tsv: hand-written rows (not made by build_*.py)
UNDO_ROWS = read_tsv('undo.tsv')  # scope  name_in_code  wrong_fqn: an earlier version's mapping to take back  # scope  regex (on code, comments and strings blanked)  replacement


def rx3_file(masked):
    return bool(re.search(r'\b(io\.reactivex\.rxjava3|com\.jakewharton\.rxrelay3)\b', masked))


def rules_for(rel, masked):
    """{name_in_code: real_fqn or None} for this file."""
    rx = 'rx3' if rx3_file(masked) else 'rx2'
    general, specific = {}, {}
    for scope, name, fqn in (r[:3] for r in CLASS_ROWS):
        if scope == '*' or scope == rx:
            general[name] = fqn
        elif scope == rel:
            specific[name] = fqn
    general.update(specific)
    return {k: (None if v == '-' else v) for k, v in general.items()}


def members_for(rel, kotlin, masked=''):
    rx = 'rx3' if rx3_file(masked) else 'rx2'
    res = {}
    lang = 'kt' if kotlin else 'java'
    for cols in MEMBER_ROWS:
        scope, name, member, real = cols[:4]
        if len(cols) > 4 and cols[4] and cols[4] != lang:
            continue
        if scope in ('*', rx) or scope == rel:
            res.setdefault(name, {})[member] = real
    return res


# ---------------------------------------------------------------- file edits
def declared_unnamed(root):
    """Simple names that some file of package `unnamed` declares at top level."""
    names = set()
    d = os.path.join(root, 'src/main/java/unnamed')
    decl = re.compile(r'^(?:[\w@]+\s+)*(?:class|interface|enum|object|typealias|@interface)\s+(' + IDENT + ')', re.M)
    for fn in os.listdir(d) if os.path.isdir(d) else []:
        if not fn.endswith(('.java', '.kt')):
            continue
        base = fn.rsplit('.', 1)[0]
        names.add(base)
        with open(os.path.join(d, fn), encoding='utf-8', errors='replace') as fh:
            text = fh.read()
        for m in decl.finditer(mask(text, fn.endswith('.kt'))):
            names.add(m.group(1))
    return names


def sub_masked(text, masked, pattern, repl):
    """re.sub on `text` at the places where `pattern` matches `masked`."""
    pieces, last = [], 0
    for m in re.finditer(pattern, masked):
        pieces.append(text[last:m.start()])
        pieces.append(repl(m) if callable(repl) else m.expand(repl))
        last = m.end()
    pieces.append(text[last:])
    return ''.join(pieces)


def expand_orig(m, repl, text):
    """m.expand(repl) for \\1..\\9 and \\n, each group taken from the unmasked text (strings kept)."""
    out, i = [], 0
    while i < len(repl):
        c = repl[i]
        if c == '\\' and i + 1 < len(repl):
            d = repl[i + 1]
            if d.isdigit():
                a, b = m.span(int(d))
                out.append('' if a < 0 else text[a:b])
            elif d == 'n':
                out.append('\n')
            else:
                out.append(d)
            i += 2
        else:
            out.append(c)
            i += 1
    return ''.join(out)


def split_args(s, start):
    """From s[start] == '(' return (end index after ')', [args]) or None."""
    depth, j, args, a0 = 0, start, [], start + 1
    while j < len(s):
        ch = s[j]
        if ch in '([{':
            depth += 1
        elif ch in ')]}':
            depth -= 1
            if depth == 0:
                args.append((a0, j))
                return j + 1, args
        elif ch == ',' and depth == 1:
            args.append((a0, j)); a0 = j + 1
        j += 1
    return None


class FileEdit:
    def __init__(self, rel, text):
        self.rel = rel
        self.text = text
        self.kotlin = rel.endswith('.kt')
        self.semi = '' if self.kotlin else ';'
        self.log = []

    @property
    def masked(self):
        if getattr(self, '_mtext', None) is not self.text:
            self._masked = mask(self.text, self.kotlin)
            self._mtext = self.text
        return self._masked

    def package(self):
        m = re.search(r'^[ \t]*package[ \t]+([\w.]+)', self.masked, re.M)
        return m.group(1) if m else ''

    def imports(self):
        return re.findall(r'^[ \t]*import[ \t]+([\w.]+)(?:[ \t]+as[ \t]+\w+)?[ \t]*;?[ \t]*$', self.masked, re.M)

    def add_import(self, fqn):
        if fqn in self.imports():
            return
        masked = self.masked
        last = None
        for m in re.finditer(r'^[ \t]*import[ \t]+[\w.*]+(?:[ \t]+as[ \t]+\w+)?[ \t]*;?[ \t]*$', masked, re.M):
            last = m
        line = 'import %s%s' % (fqn, self.semi)
        if last:
            self.text = self.text[:last.end()] + '\n' + line + self.text[last.end():]
        else:
            m = re.search(r'^[ \t]*package[ \t]+[\w.]+[ \t]*;?[ \t]*$', masked, re.M)
            if m:
                self.text = self.text[:m.end()] + '\n\n' + line + self.text[m.end():]
            else:
                self.text = line + '\n' + self.text

    def drop_import(self, fqn):
        pat = r'(?m)^[ \t]*import[ \t]+' + re.escape(fqn) + r'[ \t]*;?[ \t]*\n'
        self.text = sub_masked(self.text, self.masked, pat, '')

    def body_tokens(self, masked=None):
        """Identifier tokens used in code outside package/import lines, not after a dot."""
        masked = masked if masked is not None else self.masked
        body = re.sub(r'^[ \t]*(package|import)[ \t]+[^\n]*', '', masked, flags=re.M)
        return set(re.findall(r'(?<![\w$.])(' + IDENT + ')', body))

    def declared_here(self):
        return set(re.findall(r'\b(?:class|interface|enum|object|typealias)\s+(' + IDENT + ')', self.masked))


def rename_class(fe, old_pats, old_simple, fqn, members, bare_ok, friends):
    """Point the uses of one old name at fqn in file fe.

    old_pats: regexes (on masked text) of the qualified spellings of the old name
    old_simple: its simple spelling in code, or None when it is only qualified
    friends: old names that this file's rules point at the same fqn
    """
    outer, simple = fqn.rsplit('.', 1)
    nested = outer.rsplit('.', 1)[-1][:1].isupper()
    masked = fe.masked
    tokens = fe.body_tokens(masked)
    used = any(re.search(p, masked) for p in old_pats)
    bare_used = bool(old_simple) and bare_ok and old_simple in tokens
    if not used and not bare_used:
        return False
    strip = lambda p: p.replace('(?<![\\w$.])', '').replace('(?![\\w$])', '')
    imported = [i for i in fe.imports() if not any(re.fullmatch(strip(p), i) for p in old_pats)]
    declared = fe.declared_here()

    def free(sname, full):
        """May `sname` be imported as `full` in this file?"""
        if full in imported:
            return True
        if any(i.rsplit('.', 1)[-1] == sname for i in imported) or sname in declared:
            return False
        if sname in tokens and sname != old_simple and sname not in friends:
            return False
        return True

    if nested:
        osimple = outer.rsplit('.', 1)[1]
        ok = free(osimple, outer)
        ref, need = (osimple + '.' + simple, outer) if ok else (fqn, None)
    else:
        ok = free(simple, fqn)
        ref, need = (simple, fqn) if ok else (fqn, None)
    pats = list(old_pats)
    if bare_used:
        pats.append(r'(?<![\w$.])' + re.escape(old_simple) + r'(?![\w$])')
    # members reached through the class name
    before_masked = fe.masked
    # instance members, on the variables that this file declares with the old type
    inst = {m[1:]: r for m, r in (members or {}).items() if m.startswith('#')}
    if inst:
        masked = fe.masked
        var_names = set()
        for p in pats:
            q = p.replace('(?<![\\w$.])', '')
            var_names |= set(re.findall(r'(?<![\w$.])' + q + r'(?:<[^;(){}]*?>)?\s+(' + IDENT + r')\s*[=,);:]', masked))
            var_names |= set(re.findall(r'(?<![\w$.])(' + IDENT + r')\s*:\s*' + q + r'(?![\w$.])', masked))
            # also variables that take a member of the old class (Kotlin `val log = c1b.a`, Java `c1b.a log = c1b.a;`)
            var_names |= set(re.findall(r'\b(?:val|var)\s+(' + IDENT + r')\s*=\s*' + q + r'\s*\.\s*\w+\s*$', masked, re.M))
            var_names |= set(re.findall(r'(?<![\w$.])' + q + r'\.\w+\s+(' + IDENT + r')\s*=\s*' + q + r'\s*\.', masked))
        def other_decl(v):
            # the same name declared with another type in this file: leave it alone
            for m in re.finditer(r'(?<![\w$.])([\w$.]+(?:<[^;(){}]*?>)?)\s+' + re.escape(v) + r'\s*[=;,)]', masked):
                t = m.group(1)
                if t in ('return', 'new', 'throw', 'else', 'case', 'val', 'var', 'is', 'as', 'in', 'out', 'final') or t.endswith('.'):
                    continue
                if not any(re.match(p.replace('(?<![\\w$.])', ''), t) or re.search(p, t) for p in pats):
                    return True
            for m in re.finditer(r'\b(?:val|var)\s+' + re.escape(v) + r'\b([^\n=]*)=([^\n]*)', masked):
                if not any(re.search(p, m.group(1) + m.group(2)) for p in pats):
                    return True
            return False
        for v in sorted(var_names):
            if other_decl(v):
                continue
            for member, real in inst.items():
                mp = r'((?<![\w$.])(?:this\s*\.\s*)?' + re.escape(v) + r'\s*\??\.\s*)' + re.escape(member) + r'(?=\s*\()'
                fe.text = sub_masked(fe.text, fe.masked, mp, lambda m, real=real: m.group(1) + real)
    for member, real in sorted((members or {}).items(), key=lambda kv: -len(kv[0])):
        if member.startswith('#'):
            continue
        if member == '<ktref>':  # Kotlin: the old constructor name stands for a factory function
            if not fe.kotlin:
                continue
            cls, fn = real.rsplit('.', 1)
            csimple = cls.rsplit('.', 1)[1]
            use = csimple if free(csimple, cls) else cls
            for p in pats:
                cp = p + r'(?:[ \t]*<[^()\n]*?>)?(?=[ \t]*[({])'
                fe.text = sub_masked(fe.text, fe.masked, cp, lambda m: use + '.' + fn)
            if use == csimple and re.search(r'(?<![\w$.])' + re.escape(csimple) + r'\.' + re.escape(fn), fe.masked):
                fe.add_import(cls)
            continue
        if member == '()':  # the old constructor called as a function: an operator on its first argument
            for p in pats:
                cp = p + r'(?:[ \t]*<[^()\n]*?>)?'
                fe.text = call_rewrite(fe, cp, real[1:], ref)
            continue
        if member == '<init>':  # a constructor the real class hides: its factory
            for p in pats:
                if fe.kotlin:
                    cp = p + r'[ \t]*(<[^()\n]*?>)?[ \t]*\([ \t]*\)'
                    fe.text = sub_masked(fe.text, fe.masked, cp,
                                         lambda m, real=real: ref + '.' + real + (m.group(1) or '') + '()')
                else:
                    cp = r'(?<![\w$.])new\s+' + p.replace('(?<![\\w$.])', '') + r'\s*(<[^()\n]*?>)?\s*\(\s*\)'
                    fe.text = sub_masked(fe.text, fe.masked, cp, lambda m, real=real: ref + '.' + real + '()')
            continue
        for p in pats:
            mp = p + r'\s*\.\s*' + re.escape(member) + r'(?![\w$])'
            if real.startswith('='):
                fe.text = call_rewrite(fe, mp, real[1:], ref)
            else:
                fe.text = sub_masked(fe.text, fe.masked, mp, lambda m, real=real: ref + '.' + real)
    resolve_refs(fe)
    # old import lines go; uses in code take the new reference
    for p in old_pats:
        ip = r'(?m)^[ \t]*import[ \t]+' + strip(p) + r'[ \t]*;?[ \t]*(?:\n|$)'
        fe.text = sub_masked(fe.text, fe.masked, ip, '')
    body_pat = re.compile(r'^[ \t]*(?:package|import)[ \t][^\n]*', re.M)
    def code_only(p):
        def run():
            masked = fe.masked
            spans = [m.span() for m in body_pat.finditer(masked)]
            out, last = [], 0
            for m in re.finditer(p, masked):
                if any(a <= m.start() < b for a, b in spans):
                    continue
                out.append(fe.text[last:m.start()]); out.append(ref); last = m.end()
            out.append(fe.text[last:])
            fe.text = ''.join(out)
        run()
    for p in pats:
        code_only(p)
    if need and re.search(r'(?<![\w$.])' + re.escape(ref.split('.')[0]) + r'(?![\w$])',
                          body_pat.sub('', fe.masked)):
        fe.add_import(need)
    oname = old_simple or strip(old_pats[0]).replace('\\', '')
    fe.log.append((oname, '', fqn, ref))
    for member, real in (members or {}).items():
        if member in ('()', '<ktref>', '<init>'):
            hit = any(re.search(p + r'\s*[(<{]', before_masked) for p in pats)
        elif member.startswith('#'):
            hit = re.search(r'\.\s*' + re.escape(member[1:]) + r'\s*\(', before_masked)
        else:
            hit = any(re.search(p + r'\s*\.\s*' + re.escape(member) + r'(?![\w$])', before_masked) for p in pats)
        if hit:
            fe.log.append((oname, member, fqn, real))
    return True


def resolve_refs(fe):
    """@{a.b.C} in fe.text -> C with an import (or the FQN where C would clash)."""
    want = sorted(set(re.findall(r'@\{([\w.]+)\}', fe.text)))
    if not want:
        return
    imported = fe.imports()
    tokens = fe.body_tokens(fe.masked)
    declared = fe.declared_here()
    for fqn in want:
        simple = fqn.rsplit('.', 1)[1]
        ok = fqn in imported or not (any(i.rsplit('.', 1)[-1] == simple for i in imported)
                                      or simple in declared or simple in tokens)
        fe.text = fe.text.replace('@{' + fqn + '}', simple if ok else fqn)
        if ok:
            fe.add_import(fqn)


def facade_members(fe, name, members, bare_ok):
    """NAME.member(args) -> the template of that member, for the members in the table only."""
    pats = [r'(?<![\w$.])unnamed\.' + re.escape(name) + r'(?![\w$])']
    if bare_ok:
        pats.append(r'(?<![\w$.])' + re.escape(name) + r'(?![\w$])')
    before = fe.text
    for member, real in members.items():
        if not real.startswith('='):
            continue
        for p in pats:
            mp = p + r'\s*\.\s*' + re.escape(member) + r'(?![\w$])'
            fe.text = call_rewrite(fe, mp, real[1:], name)
    if fe.text == before:
        return
    resolve_refs(fe)
    body = re.sub(r'(?m)^[ \t]*(?:package|import)[ \t][^\n]*', '', fe.masked)
    if not re.search(r'(?<![\w$.])' + re.escape(name) + r'(?![\w$])', body):
        fe.text = sub_masked(fe.text, fe.masked, r'(?m)^[ \t]*import[ \t]+unnamed\.' + re.escape(name) + r'[ \t]*;?[ \t]*(?:\n|$)', '')
    fe.log.append((name, '(facade)', '', 'members: ' + ','.join(members)))


def top_level_operator(v):
    """True where the expression v has an operator outside parentheses, brackets and strings (not a lambda)."""
    if '->' in v:
        return False
    depth, i, n = 0, 0, len(v)
    while i < n:
        c = v[i]
        if c in '"\'':
            j = i + 1
            while j < n and v[j] != c:
                j += 2 if v[j] == '\\' else 1
            i = j + 1
            continue
        if c in '([{':
            depth += 1
        elif c in ')]}':
            depth -= 1
        elif depth == 0 and (c in '?+-*/%&|^' or (c in '=!<>' and v[i:i + 2] in ('==', '!=', '<=', '>='))
                             or (c in '<>' and re.match(r'\s', v[i + 1:i + 2] or 'x'))):
            if c == '-' and (i == 0 or v[i - 1] in '(,'):
                i += 1
                continue
            return True
        i += 1
    return False


def call_rewrite(fe, pattern, template, ref):
    """Old.member(ARG) -> template with $1 = ARG (and $C = the class reference)."""
    text = fe.text
    masked = fe.masked
    out, last = [], 0
    for m in re.finditer(pattern + r'\s*\(', masked):
        r = split_args(masked, m.end() - 1)
        if not r:
            continue
        end, args = r
        vals = [text[a:b].strip() for a, b in args]
        if vals == ['']:
            vals = []
        forms = template.split('|')
        rep = forms[min(max(len(vals), 1), len(forms)) - 1].replace('$C', ref)
        if vals and '$1.' in rep and not re.fullmatch(r'[\w$.]+(\(.*\))?|[\w$.]+\s*\{.*\}', vals[0], re.S):
            vals[0] = '(' + vals[0] + ')'
        if '$' + str(len(vals) + 1) in rep:
            continue  # fewer arguments than the template needs
        # an argument with a top-level operator (a ? b : c, a + b ...) keeps its own parentheses in the template
        vals = [('(' + v + ')') if top_level_operator(v) else v for v in vals]
        if len(vals) > len(forms) and len(forms) > 1:
            continue
        for k, v in enumerate(vals, 1):
            rep = rep.replace('$%d' % k, v)
        rep = rep.replace('("" + "', '("')   # a string concatenation that starts with a literal needs no ""
        out.append(text[last:m.start()])
        out.append(rep)
        last = end
    out.append(text[last:])
    return ''.join(out)


def process(root, rel, declared, dry=False):
    path = os.path.join(root, rel)
    with open(path, encoding='utf-8') as fh:
        text = fh.read()
    fe = FileEdit(rel, text)
    masked = fe.masked
    rules = rules_for(rel, masked)
    mem = members_for(rel, fe.kotlin, masked)
    pkg = fe.package()
    for cols in UNDO_ROWS:
        scope, name, wrong = cols[:3]
        if scope != rel or wrong not in fe.text:
            continue
        before = fe.text
        fe.text = sub_masked(fe.text, fe.masked, r'(?m)^[ \t]*import[ \t]+' + re.escape(wrong) + r'[ \t]*;?[ \t]*(?:\n|$)', '')
        fe.text = sub_masked(fe.text, fe.masked, r'(?<![\w$.])' + re.escape(wrong) + r'(?![\w$])', lambda m, name=name: name)
        if pkg != 'unnamed' and name in fe.body_tokens():
            fe.add_import('unnamed.' + name)
        if fe.text != before:
            fe.log.append((name, '(undo)', wrong, 'unnamed.' + name))
    rxs = 'rx3' if rx3_file(fe.masked) else 'rx2'
    for cols in PRE_EDIT_ROWS:
        scope, pattern, repl = cols[:3]
        if len(cols) > 3 and cols[3] and cols[3] != ('kt' if fe.kotlin else 'java'):
            continue
        if scope in ('*', rxs, rel):
            before = fe.text
            src_text = fe.text
            fe.text = sub_masked(fe.text, fe.masked, pattern, lambda m, repl=repl: expand_orig(m, repl, src_text))
            if fe.text != before:
                fe.log.append(('(pre-edit)', pattern, '', repl))
    friends = lambda fqn: {n.lstrip('!') for n, f in rules.items() if f == fqn and '.' not in n}
    for name, fqn in sorted(rules.items(), key=lambda kv: -len(kv[0])):
        force = name.startswith('!')  # a library class that a first-commit copy also declares
        name = name.lstrip('!')
        if fqn is None or name == '-' or name not in fe.text:
            continue
        if fqn == '=facade':  # an R8-merged static class: only some members are this part's
            if name in declared and not force:
                continue
            facade_members(fe, name, mem.get(name) or {}, pkg == 'unnamed' or ('unnamed.' + name) in fe.imports())
            continue
        if '.' in name:  # obfuscated library FQN
            pats = [r'(?<![\w$.])' + re.escape(name) + r'(?![\w$])']
            # a file that imports the old FQN names it by its simple name too (names of 3+ letters)
            osimple = name.rsplit('.', 1)[1]
            bare = name in fe.imports() and len(osimple) > 2 and osimple not in fe.declared_here()
            rename_class(fe, pats, osimple if bare else None, fqn, mem.get(name), bare, friends(fqn))
        else:
            if name in declared and not force:
                continue
            pats = [r'(?<![\w$.])unnamed\.' + re.escape(name) + r'(?![\w$])']
            bare_ok = pkg == 'unnamed' or ('unnamed.' + name) in fe.imports()
            if name in fe.declared_here():
                bare_ok = False
            rename_class(fe, pats, name, fqn, mem.get(name), bare_ok, friends(fqn))
    for cols in EDIT_ROWS:
        scope, pattern, repl = cols[:3]
        if scope == rel or (scope == '*'):
            before = fe.text
            src_text = fe.text
            fe.text = sub_masked(fe.text, fe.masked, pattern, lambda m, repl=repl: expand_orig(m, repl, src_text))
            if fe.text != before:
                fe.log.append(('(edit)', pattern, '', repl))
    if fe.text != text:
        if not dry:
            with open(path, 'w', encoding='utf-8') as fh:
                fh.write(fe.text)
        return fe.log
    return []


def main(argv):
    if len(argv) < 2:
        print(__doc__)
        return 2
    root = os.path.abspath(argv[1])
    dry = '--dry-run' in argv
    report = argv[argv.index('--report') + 1] if '--report' in argv else None
    declared = declared_unnamed(root)
    changed, rows = 0, []
    src = os.path.join(root, 'src')
    for dp, dn, fns in os.walk(src):
        dn.sort()
        for fn in sorted(fns):
            if not fn.endswith(('.java', '.kt')):
                continue
            rel = os.path.relpath(os.path.join(dp, fn), root)
            log = process(root, rel, declared, dry)
            if log:
                changed += 1
                rows.extend((rel,) + l for l in log)
    if report:
        with open(report, 'w') as fh:
            fh.write('file\tname_in_code\tmember_in_code\treal_fqn\treal_member_or_written_as\n')
            for r in rows:
                fh.write('\t'.join(r) + '\n')
    print('libs/apply.py: %d files %s, %d name uses' % (changed, 'would change' if dry else 'changed', len(rows)))
    return 0


if __name__ == '__main__':
    sys.exit(main(sys.argv))
