#!/usr/bin/env python3
"""Point the Java files' renamed Kotlin-stdlib / kotlinx.coroutines names at the real classes.

Usage: python3 apply.py <repo-root> [--shipped-tables]

By default the tables are remade for the tree given (scan.py, gen.py; see regen_tables), so that
files merged or moved since they were shipped are covered; --shipped-tables uses classes.tsv and
members.tsv beside this script as they are.

Reads classes.tsv (file, name, real class) and members.tsv (file, name, member, real class, real
member, note) beside this script.  Per file it
  - replaces each use of a listed name (type, annotation, `new`, qualifier, `unnamed.X`) with the
    real class, adding an import, or the qualified name where the simple name is taken;
  - a ContinuationImpl alias stays ContinuationImpl after `extends` and is Continuation elsewhere;
  - renames `Name.member` per the member rows (static members and facades), restoring the
    arguments of shortened `$default` calls where the note gives a template;
  - rewrites `import unnamed.X;` lines, and drops those of names no longer used.
Idempotent: a rewritten file no longer holds the old names.  Touches only the listed names, so it
may run before or after the other parts' scripts."""
import os, re, sys, csv
VERSION = "v20"
HERE = os.path.dirname(os.path.abspath(__file__))
sys.path.insert(0, HERE)
from jtok import tokenize

CONT = 'kotlin.coroutines.Continuation'
CONT_IMPL = 'kotlin.coroutines.jvm.internal.ContinuationImpl'


def regen_tables(root):
    """Remake classes.tsv/members.tsv for the tree at root (scan.py + gen.py over the census maps, the
    javap index and decisions.tsv), so that files merged or moved since the shipped tables were made
    are covered.  Returns the folder that holds them, or None (then the shipped tables are used)."""
    import subprocess, tempfile
    if not os.path.isdir('/work/shared/census/maps') or not os.path.exists(os.path.join(HERE, 'gen.py')):
        return None
    out = tempfile.mkdtemp(prefix='kotlin-names-')
    scan = os.path.join(out, 'scan.json')
    try:
        subprocess.run([sys.executable, os.path.join(HERE, 'scan.py'), root, scan], check=True)
        subprocess.run([sys.executable, os.path.join(HERE, 'gen.py'), root, out, scan], check=True,
                       stdout=subprocess.DEVNULL)
    except subprocess.CalledProcessError:
        return None
    return out


def load_tables(folder=HERE):
    classes, members = {}, {}
    with open(os.path.join(folder, 'classes.tsv')) as f:
        for r in csv.DictReader(f, delimiter='\t'):
            classes.setdefault(r['file'], {})[r['name']] = r['real_class']
    with open(os.path.join(folder, 'members.tsv')) as f:
        for r in csv.DictReader(f, delimiter='\t'):
            members.setdefault(r['file'], {})[(r['name'], r['member'])] = (
                r['real_class'], r['real_member'], r.get('note') or '')
    return classes, members


def source_name(fqn):
    """kotlin.jvm.internal.Ref$ObjectRef -> (import 'kotlin.jvm.internal.Ref', 'Ref.ObjectRef')."""
    pkg, _, cls = fqn.rpartition('.')
    outer = cls.split('$')[0]
    return pkg + '.' + outer, cls.replace('$', '.')


def split_args(toks, sig, open_k):
    """Arguments (as source text) of the call whose '(' is sig[open_k]; returns (args, close_k)."""
    depth = 0
    args = []
    start = None
    k = open_k
    while k < len(sig):
        t = toks[sig[k]][1]
        if t in ('(', '[', '{'):
            depth += 1
            if depth == 1:
                start = sig[k] + 1
        elif t in (')', ']', '}'):
            depth -= 1
            if depth == 0:
                text = ''.join(x[1] for x in toks[start:sig[k]]).strip()
                if text or args:
                    args.append(text)
                return args, k
        elif t == ',' and depth == 1:
            args.append(''.join(x[1] for x in toks[start:sig[k]]).strip())
            start = sig[k] + 1
        k += 1
    return None, None


class Repl(dict):
    """Token replacements.  A call whose argument list was rewritten as text locks its tokens:
    calls nested in it are done by the next pass over the new text."""
    def __init__(self):
        super().__init__()
        self.locked = set()

    def __setitem__(self, idx, text):
        if idx in self.locked:
            return
        super().__setitem__(idx, text)

    def lock(self, a, b):
        self.locked.update(range(a, b))


def inst_rename(toks, sig, k, hit, repl):
    """Rename the instance method at sig[k] (followed by its argument list) per an inst row."""
    rc, rm, note = hit
    if sig[k] in repl.locked:
        return
    if note.startswith(('if:', 'ifelse:')):
        plain = note.startswith('ifelse:')
        guard, _, note = note[note.index(':') + 1:].partition(';;')
        gi, _, grx = guard.partition('~')
        args = split_args(toks, sig, k + 1)[0]
        if not args or int(gi) >= len(args) or not re.search(grx, args[int(gi)]):
            if not plain:
                return
            note = ''
    repl[sig[k]] = rm
    if note.startswith('tmpl:'):
        args, close = split_args(toks, sig, k + 1)
        if args is not None:
            try:
                text = note[5:].format(*args)
            except (IndexError, KeyError, ValueError):
                repl.pop(sig[k], None)
                return
            if any(i in repl.locked for i in range(sig[k + 1], sig[close] + 1)):
                repl.pop(sig[k], None)
                return
            repl[sig[k + 1]] = '(' + text + ')'
            for idx in range(sig[k + 1] + 1, sig[close] + 1):
                repl[idx] = ''
            repl.lock(sig[k + 1] + 1, sig[close] + 1)


def split_top(text):
    """Split source text on top-level commas."""
    parts = []
    depth = 0
    cur = []
    for kind, t in tokenize(text):
        if kind == 'op' and t in '([{':
            depth += 1
        elif kind == 'op' and t in ')]}':
            depth -= 1
        if kind == 'op' and t == ',' and depth == 0:
            parts.append(''.join(cur).strip())
            cur = []
            continue
        cur.append(t)
    parts.append(''.join(cur).strip())
    return parts


def fill_defaults(note, args):
    """note = 'tmpl:<$default-shaped argument list>[;;dflt:<receivers>;<default 0>|<default 1>|...]'.
    The template refers to the call's arguments as {0}, {1}...; a filler value marked '?' may only
    stand where the mask says the default is taken.  With dflt, the $default-shaped list
    (receivers, parameters, mask, marker) becomes a call of the plain method: each parameter whose
    mask bit is set takes its default.  Returns the new argument text, or None."""
    body = note[5:]
    dflt = None
    if ';;dflt:' in body:
        body, d = body.split(';;dflt:', 1)
        nrecv, _, defs = d.partition(';')
        dflt = (int(nrecv), [x.format(*args) if '{' in x else x for x in defs.split('|')])
    if '{*}' in body:
        # every argument of the call, in order (varargs gathered into an array)
        filled = body.replace('{*}', ', '.join(args))
    else:
        try:
            filled = body.format(*args)
        except (IndexError, KeyError, ValueError):
            return None
    if dflt is None:
        if '?' in body:
            return None
        return filled
    nrecv, defs = dflt
    vals = split_top(filled)
    nparams = len(defs)
    if len(vals) != nrecv + nparams + 2:
        return None
    mask_text = vals[nrecv + nparams].strip('() ')
    try:
        mask = int(mask_text, 0)
    except ValueError:
        return None
    out = vals[:nrecv]
    for i in range(nparams):
        v = vals[nrecv + i]
        if mask & (1 << i):
            if defs[i] == '':
                return None
            out.append(defs[i])
        else:
            if v.startswith('?'):
                return None
            out.append(v)
    return ', '.join(out)


def dedupe_supertypes(res):
    """`implements A, A` after two names went to one class: keep the first."""
    def split_angle(body):
        parts, depth, cur = [], 0, ''
        for ch in body:
            if ch == '<':
                depth += 1
            elif ch == '>':
                depth -= 1
            if ch == ',' and depth == 0:
                parts.append(cur)
                cur = ''
            else:
                cur += ch
        parts.append(cur)
        return parts

    def fix(m):
        body = m.group(2)
        parts = split_angle(body)
        seen, keys = [], []
        for p in parts:
            key = re.sub(r'\s+', '', p)
            if key not in keys:
                keys.append(key)
                seen.append(p)
        if len(seen) == len(parts):
            return m.group(0)
        trail = body[len(body.rstrip()):]
        return m.group(1) + ','.join(seen).rstrip() + trail
    return re.sub(r'(\bimplements\s)([^{;()]*?)(?=\{)', fix, res)


def fix_debug_metadata(res):
    """DebugMetadata.v is an int: `v = {2}` -> `v = 2` inside @DebugMetadata(...)."""
    def fix(m):
        return re.sub(r'\bv\s*=\s*\{\s*(\d+)\s*\}', r'v = \1', m.group(0))
    return re.sub(r'@(?:kotlin\.coroutines\.jvm\.internal\.)?DebugMetadata\s*\((?:[^()"]|"(?:\\.|[^"\\])*")*\)', fix, res)


def rewrite(src, cmap, mmap_all, same_pkg_names):
    mmap = {k: v for k, v in mmap_all.items() if not v[2].startswith('inst')}
    imap = {k: (v[0], v[1], v[2][4:].lstrip(';')) for k, v in mmap_all.items() if v[2].startswith('inst')}
    # a later pass (calls nested in rewritten ones) sees the real class's simple name
    for (nm, m), v in list(imap.items()):
        imap.setdefault((source_name(v[0])[1].split('.')[-1], m), v)
    toks = tokenize(src)
    sig = [i for i, t in enumerate(toks) if t[0] not in ('ws', 'lc', 'bc')]
    S = [toks[i][1] for i in sig]
    K = [toks[i][0] for i in sig]
    n = len(S)
    names = set(cmap) | {nm for nm, _ in mmap}
    declared = set()
    single_imports = {}
    for k in range(n - 1):
        if S[k] in ('class', 'interface', 'enum', 'record') and K[k + 1] == 'id' and (k == 0 or S[k - 1] != '.'):
            declared.add(S[k + 1])
    # identifiers that are not ours (for the simple-name conflict test)
    other_ids = set()
    k = 0
    import_spans = []   # (start_k, end_k, dotted)
    while k < n:
        if S[k] == 'import':
            j = k + 1
            st = False
            if S[j] == 'static':
                st = True
                j += 1
            parts = []
            while j < n and S[j] != ';':
                parts.append(S[j])
                j += 1
            dotted = ''.join(parts)
            import_spans.append((k, j, dotted, st))
            if not st and not dotted.endswith('*'):
                single_imports[dotted.rsplit('.', 1)[-1]] = dotted
            k = j + 1
            continue
        if K[k] == 'id' and (k == 0 or S[k - 1] != '.') and S[k] not in names:
            other_ids.add(S[k])
        k += 1
    needed = set()
    repl = Repl()     # token index -> new text ('' deletes)
    # instance members: variables declared with a listed name, and casts to it
    vtypes = {}
    if imap:
        inames = {nm for nm, _ in imap}
        for i in range(n):
            if S[i] in inames and K[i] == 'id' and (i == 0 or S[i - 1] != '.'):
                j = i + 1
                if j < n and S[j] == '<':
                    depth = 0
                    while j < n:
                        if S[j] == '<':
                            depth += 1
                        elif S[j] == '>':
                            depth -= 1
                        elif S[j] == '>>':
                            depth -= 2
                        j += 1
                        if depth <= 0:
                            break
                if j + 1 < n and K[j] == 'id' and S[j + 1] in ('=', ';', ',', ')', ':'):
                    vtypes.setdefault(S[j], set()).add(S[i])
                if i >= 1 and S[i - 1] == 'new' and i + 1 < n and S[i + 1] == '(':
                    _, close = split_args(toks, sig, i + 1)
                    if close is not None and close + 3 < n and S[close + 1] == '.' and S[close + 3] == '(':
                        hit = imap.get((S[i], S[close + 2]))
                        if hit:
                            inst_rename(toks, sig, close + 2, hit, repl)
                if i >= 2 and S[i - 1] == '(' and i + 1 < n and S[i + 1] == ')' and S[i - 2] == '(':
                    _, close = split_args(toks, sig, i - 2)
                    if close is not None and close + 3 < n and S[close + 1] == '.' and S[close + 3] == '(':
                        hit = imap.get((S[i], S[close + 2]))
                        if hit:
                            inst_rename(toks, sig, close + 2, hit, repl)
        for i in range(n - 3):
            if K[i] == 'id' and S[i] in vtypes and S[i + 1] == '.' and K[i + 2] == 'id' and S[i + 3] == '(':
                if i > 0 and S[i - 1] == '.' and not (i > 1 and (S[i - 2] == 'this' or (S[i - 2][:1].isupper() and S[i - 3] != '.'))):
                    continue
                types = vtypes[S[i]]
                hits = [imap[(tn, S[i + 2])] for tn in types if (tn, S[i + 2]) in imap]
                if len(hits) == 1 and len(types) == 1:
                    inst_rename(toks, sig, i + 2, hits[0], repl)

    def ref(fqn):
        imp, simple = source_name(fqn)
        outer = simple.split('.')[0]
        taken = (outer in declared or outer in other_ids or outer in same_pkg_names
                 or (outer in single_imports and single_imports[outer] != imp
                     and not single_imports[outer].startswith('unnamed.')))
        if taken:
            return fqn.replace('$', '.')
        needed.add(imp)
        return simple

    in_import = False
    k = 0
    while k < n:
        t = S[k]
        if t == 'import' or t == 'package':
            in_import = True
        if in_import:
            if t == ';':
                in_import = False
            k += 1
            continue
        if K[k] != 'id' or t not in names:
            k += 1
            continue
        qual_unnamed = k >= 2 and S[k - 1] == '.' and S[k - 2] == 'unnamed' and (k < 3 or S[k - 3] != '.')
        if k > 0 and S[k - 1] == '.' and not qual_unnamed:
            k += 1
            continue
        if k + 1 < n and S[k + 1] == '(' and not (k > 0 and S[k - 1] in ('new', '@')):
            k += 1
            continue
        if k + 1 < n and S[k + 1] == '->' or (k > 0 and S[k - 1] == '::'):
            k += 1
            continue
        # member access?
        mem = S[k + 2] if k + 2 < n and S[k + 1] == '.' and K[k + 2] == 'id' else None
        if mem is not None and k + 4 < n and S[k + 3] == '.' and (t, mem + '.' + S[k + 4]) in mmap:
            rc, rm, note = mmap[(t, mem + '.' + S[k + 4])]
            if qual_unnamed:
                repl[sig[k - 2]] = ''
                repl[sig[k - 1]] = ''
            repl[sig[k]] = ref(rc)
            repl[sig[k + 2]] = rm
            for idx in range(sig[k + 2] + 1, sig[k + 4] + 1):
                repl[idx] = ''
            k += 5
            continue
        if mem is not None and (t, mem) in mmap:
            rc, rm, note = mmap[(t, mem)]
            if note.startswith('stmtthrow:'):
                # `X.m();` as a statement: the R8 outline of `throw new E()`; a dead return/break after it goes
                if (k + 5 < n and S[k + 3] == '(' and S[k + 4] == ')' and S[k + 5] == ';'
                        and (k == 0 or S[k - 1] in ('{', '}', ';', ':', ')', 'else'))):
                    repl[sig[k]] = 'throw new %s()' % ref(rc)
                    for idx in range(sig[k] + 1, sig[k + 4] + 1):
                        repl[idx] = ''
                    j = k + 6
                    end = None
                    if j < n and S[j] == 'return':
                        e = j
                        while e < n and S[e] not in (';', '{', '}'):
                            e += 1
                        end = e if e < n and S[e] == ';' else None
                    elif j + 1 < n and S[j] == 'break' and S[j + 1] == ';':
                        end = j + 1
                    elif j + 2 < n and S[j] == 'throw' and S[j + 1] == 'null' and S[j + 2] == ';':
                        end = j + 2
                    if end is not None:
                        for idx in range(sig[k + 5] + 1, sig[end] + 1):
                            repl[idx] = ''
                    k = (end if end is not None else k + 5) + 1
                    continue
                k += 1
                continue
            if note.startswith('argc:'):
                note = note[5:].partition(';;')[2] if ';;' in note else ''
            if note.startswith(('if:', 'ifelse:')):
                # guard 'if:<arg index>~<regex>;;<rest>': when the argument doesn't match, the call is left
                # alone ('if') or only renamed, without the rest of the note ('ifelse')
                plain = note.startswith('ifelse:')
                guard, _, note = note[note.index(':') + 1:].partition(';;')
                gi, _, grx = guard.partition('~')
                args = split_args(toks, sig, k + 3)[0] if k + 3 < n and S[k + 3] == '(' else None
                if not args or int(gi) >= len(args) or not re.search(grx, args[int(gi)]):
                    if not plain:
                        k += 1
                        continue
                    note = ''
            if note.startswith(('tmpl:', 'expr:')) and not (k + 3 < n and S[k + 3] == '('):
                k += 1
                continue   # the row is for calls; a field of that name stays
            decl_k = k - 2 if qual_unnamed else k
            narrowed = None
            if decl_k >= 3 and S[decl_k - 1] == '=' and K[decl_k - 2] == 'id' and S[decl_k - 3] in ('ArrayList', 'LinkedHashSet', 'LinkedHashMap', 'HashSet', 'HashMap', 'ListBuilder', 'SetBuilder', 'MapBuilder'):
                narrowed = S[decl_k - 3]   # R8 narrowed the declared type: the real method returns the interface
            if qual_unnamed:
                repl[sig[k - 2]] = ''
                repl[sig[k - 1]] = ''
            repl[sig[k]] = ('(%s) ' % narrowed if narrowed else '') + ref(rc)
            repl[sig[k + 2]] = rm
            if note.startswith('expr:') and k + 3 < n and S[k + 3] == '(':
                args, close = split_args(toks, sig, k + 3)
                if args is not None:
                    try:
                        text = note[5:].format(*args)
                    except (IndexError, KeyError, ValueError):
                        text = None
                    if text is not None:
                        repl[sig[k]] = text
                        for idx in range(sig[k] + 1, sig[close] + 1):
                            repl[idx] = ''
                        repl.lock(sig[k] + 1, sig[close] + 1)
                        if qual_unnamed:
                            repl[sig[k - 2]] = ''
                            repl[sig[k - 1]] = ''
                        k = close + 1
                        continue
            if note.startswith('varargs:') and k + 3 < n and S[k + 3] == '(':
                # Kotlin varargs: the loose arguments go into an array; one array argument stays as it is
                args, close = split_args(toks, sig, k + 3)
                if args is not None and not (len(args) == 1 and not re.match(r'new\s+(?:kotlin\.)?Pair\s*[<(]', args[0])):
                    note = 'tmpl:new %s[]{{%s}}' % (note[8:].strip(), ', '.join(a.replace('{', '{{').replace('}', '}}') for a in args))
                else:
                    note = ''
            if note.startswith('tmpl:'):
                if not (k + 3 < n and S[k + 3] == '('):
                    k += 1
                    continue
                args, close = split_args(toks, sig, k + 3)
                newargs = fill_defaults(note, args) if args is not None else None
                if newargs is None:
                    # the call can't be completed: leave it as it is
                    for idx in (sig[k - 2], sig[k - 1]) if qual_unnamed else ():
                        repl.pop(idx, None)
                    repl.pop(sig[k], None)
                    repl.pop(sig[k + 2], None)
                    k += 3
                    continue
                repl[sig[k + 3]] = '(' + newargs + ')'
                for idx in range(sig[k + 3] + 1, sig[close] + 1):
                    repl[idx] = ''
                repl.lock(sig[k + 3] + 1, sig[close] + 1)
                k = close + 1
                continue
            if rm == 'areEqual' and k + 3 < n and S[k + 3] == '(':
                args, close = split_args(toks, sig, k + 3)
                if args and 'null' in args:
                    repl[sig[k + 3]] = '(' + ', '.join('(Object) null' if a == 'null' else a for a in args) + ')'
                    for idx in range(sig[k + 3] + 1, sig[close] + 1):
                        repl[idx] = ''
                    repl.lock(sig[k + 3] + 1, sig[close] + 1)
                    k = close + 1
                    continue
            k += 3
            continue
        if k > 0 and S[k - 1] == 'new' and (t, '<new>') in mmap and k + 1 < n and S[k + 1] == '(':
            rc, rm, note = mmap[(t, '<new>')]
            args, close = split_args(toks, sig, k + 1)
            if args is not None and note.startswith('expr:'):
                repl[sig[k - 1]] = note[5:].format(*args)
                for idx in range(sig[k - 1] + 1, sig[close] + 1):
                    repl[idx] = ''
                repl.lock(sig[k - 1] + 1, sig[close] + 1)
                k = close + 1
                continue
        if t not in cmap:
            k += 1
            continue
        fqn = cmap[t]
        if fqn == CONT_IMPL and not (k > 0 and S[k - 1] == 'extends'):
            fqn = CONT
        if qual_unnamed:
            repl[sig[k - 2]] = ''
            repl[sig[k - 1]] = ''
        repl[sig[k]] = ref(fqn)
        k += 1
    # imports of unnamed.X for our names
    still_used = set()
    for idx, (kind, text) in enumerate(toks):
        if kind == 'id' and text in names and idx not in repl:
            still_used.add(text)
    edits_imports = {}
    for (ks, ke, dotted, st) in import_spans:
        if dotted.startswith('unnamed.') and not st:
            nm = dotted[len('unnamed.'):]
            if nm in names and nm not in still_used_outside_imports(toks, sig, import_spans, nm, repl):
                edits_imports[ks] = ke
    if not repl and not edits_imports:
        return src
    out = []
    drop_until = -1
    sig_pos = {i: kk for kk, i in enumerate(sig)}
    skip_to = None
    for idx, (kind, text) in enumerate(toks):
        if skip_to is not None:
            if idx <= skip_to:
                continue
            skip_to = None
            # swallow the newline after a dropped import
            if kind == 'ws' and text.startswith('\n'):
                text = text[1:]
        kk = sig_pos.get(idx)
        if kk is not None and kk in edits_imports:
            skip_to = sig[edits_imports[kk]]
            continue
        out.append(repl.get(idx, text))
    res = ''.join(out)
    res = dedupe_supertypes(res)
    # FunctionReferenceImpl is not generic: beside it a FunctionN must be raw too
    res = re.sub(r'(\bextends\s+(?:kotlin\.jvm\.internal\.)?FunctionReferenceImpl\s+implements\s+(?:kotlin\.jvm\.functions\.)?Function\d+)\s*<[^{]*?>(\s*\{)', r'\1\2', res)
    res = fix_debug_metadata(res)
    # add imports
    have = set(re.findall(r'^import\s+([\w.]+)\s*;', res, re.M))
    add = sorted(x for x in needed if x not in have)
    if add:
        lines = ''.join('import %s;\n' % a for a in add)
        m = None
        for m in re.finditer(r'^import\s+[\w.*]+\s*;[ \t]*\n', res, re.M):
            pass
        if m is not None:
            res = res[:m.end()] + lines + res[m.end():]
        else:
            pm = re.search(r'^package\s+[\w.]+\s*;[ \t]*\n', res, re.M)
            if pm:
                res = res[:pm.end()] + '\n' + lines + res[pm.end():]
            else:
                res = lines + res
    return res


def still_used_outside_imports(toks, sig, import_spans, nm, repl):
    inside = set()
    for (ks, ke, dotted, st) in import_spans:
        for kk in range(ks, ke + 1):
            inside.add(sig[kk])
    for idx, (kind, text) in enumerate(toks):
        if kind == 'id' and text == nm and idx not in inside:
            if idx in repl:
                continue
            # `nm` after '.' that is not `unnamed.nm` is someone else's member
            j = idx - 1
            while j >= 0 and toks[j][0] in ('ws', 'lc', 'bc'):
                j -= 1
            if j >= 0 and toks[j][1] == '.':
                continue
            return {nm}
    return set()


def same_package_names(root):
    """Top-level type names per package directory, from file names (Java and Kotlin)."""
    res = {}
    base = os.path.join(root, 'src/main/java')
    for d, _, fs in os.walk(base):
        rel = os.path.relpath(d, base).replace(os.sep, '.')
        res[rel] = {f.rsplit('.', 1)[0] for f in fs if f.endswith('.java') or f.endswith('.kt')}
    return res


def apply_kotlin(root):
    """The few Kotlin files that import a renamed stdlib/coroutines name (kotlin-files.tsv)."""
    path = os.path.join(HERE, 'kotlin-files.tsv')
    if not os.path.exists(path):
        return 0
    rows = {}
    for line in open(path):
        if line.startswith('#') or not line.strip():
            continue
        p = line.rstrip('\n').split('\t')
        rows.setdefault(p[0], []).append(p)
    generic = rows.pop('*', [])
    if generic:
        for d, _, fs in os.walk(os.path.join(root, 'src/main/java')):
            for fn in fs:
                if not fn.endswith('.kt'):
                    continue
                fp = os.path.join(d, fn)
                src = open(fp, encoding='utf-8', errors='replace').read()
                rel = os.path.relpath(fp, root)
                for r in generic:
                    if r[4] and re.search(r'^import %s$' % re.escape(r[4]), src, re.M):
                        rows.setdefault(rel, []).append(r)
    changed = 0
    for f, rs in sorted(rows.items()):
        fp = os.path.join(root, f)
        if not os.path.exists(fp):
            continue
        src = open(fp, encoding='utf-8').read()
        head, sep, body = src.partition('\n\n')
        res = src
        for _, old, new, add, drop in rs:
            lines = res.split('\n')
            # only code lines: the imports are handled below
            out = []
            hit = False
            for ln in lines:
                if ln.startswith('import ') or ln.startswith('package '):
                    out.append(ln)
                    continue
                nl = re.sub(old, new, ln)
                hit = hit or nl != ln or re.search(old, ln) is not None
                out.append(nl)
            res = '\n'.join(out)
            if hit and add:
                for imp in add.split(';'):
                    if not re.search(r'^import %s$' % re.escape(imp), res, re.M):
                        res = re.sub(r'^(import [^\n]+\n)(?!import )', r'\1import %s\n' % imp, res, count=1, flags=re.M)
            if drop:
                simple = drop.rsplit('.', 1)[-1]
                code = '\n'.join(re.sub(r'//.*', '', l) for l in res.split('\n')
                                 if not l.startswith('import ') and not l.lstrip().startswith('*'))
                replaced = any(a.rsplit('.', 1)[-1] == simple for a in add.split(';') if a)
                if replaced or not re.search(r'\b%s\b' % re.escape(simple), code):
                    res = re.sub(r'^import %s\n' % re.escape(drop), '', res, flags=re.M)
        if res != src:
            open(fp, 'w', encoding='utf-8').write(res)
            changed += 1
    return changed


KT_DECL = re.compile(r'^(?:[ \t]*(?:@\w+[ \t]+)*(?:(?:public|internal|private|protected|abstract|open|sealed|data|enum|'
                     r'annotation|inline|value|fun|inner|expect|actual|final)[ \t]+)*(?:class|interface|object|typealias)[ \t]+'
                     r'([A-Za-z_]\w*))', re.M)
JAVA_DECL = re.compile(r'^(?:[ \t]*(?:public|abstract|final|sealed|static|strictfp)[ \t]+)*(?:class|interface|enum|record|@interface)[ \t]+([A-Za-z_]\w*)', re.M)


def kt_code(text):
    """Kotlin text with comments and string bodies blanked (same length)."""
    out = re.sub(r'/\*.*?\*/', lambda m: re.sub(r'[^\n]', ' ', m.group(0)), text, flags=re.S)
    out = re.sub(r'//[^\n]*', lambda m: ' ' * len(m.group(0)), out)
    out = re.sub(r'"(?:[^"\\\n]|\\.)*"', lambda m: '"' + ' ' * (len(m.group(0)) - 2) + '"', out)
    return out


def apply_kotlin_imports(root):
    """kotlin-imports.tsv (name, real class, new simple name): a Kotlin file that uses a stdlib/coroutines
    type by a simple name that neither its package, nor an import, nor the file itself declares gets the
    import of the real class (and the name it has there).  `import unnamed.Name` of such a name becomes
    the real import.  Nothing changes where the name resolves already, so a second run changes nothing."""
    path = os.path.join(HERE, 'kotlin-imports.tsv')
    if not os.path.exists(path):
        return 0
    rows = []
    for line in open(path):
        if line.startswith('#') or not line.strip():
            continue
        p = line.rstrip('\n').split('\t')
        while len(p) < 3:
            p.append('')
        rows.append((p[0], p[1], p[2] or p[0], (p[3] if len(p) > 3 else '')))
    base = os.path.join(root, 'src/main/java')
    pkg_decl, kts, unnamed_funs, pkg_funs = {}, [], set(), {}
    for d, _, fs in os.walk(base):
        for fn in fs:
            if not fn.endswith(('.kt', '.java')):
                continue
            fp = os.path.join(d, fn)
            text = open(fp, encoding='utf-8', errors='replace').read()
            m = re.search(r'^\s*package\s+([\w.]+)', text, re.M)
            pkg = m.group(1) if m else ''
            names = pkg_decl.setdefault(pkg, set())
            if fn.endswith('.kt'):
                names.update(KT_DECL.findall(text))
                kts.append((fp, pkg, text))
                pkg_funs.setdefault(pkg, set()).update(re.findall(r'(?m)^(?:(?:inline|suspend|internal|public|private|operator|infix|'
                                                   r'@\w+)[ \t]+)*(?:fun|val|var)[ \t]+(?:<[^>\n]*>[ \t]*)?'
                                                   r'(?:[\w.<>?, *]+\.)?(\w+)', text))
                if pkg == 'unnamed':
                    unnamed_funs.update(re.findall(r'(?m)^(?:(?:inline|suspend|internal|public|private|operator|infix|'
                                                   r'@\w+)[ \t]+)*(?:fun|val|var)[ \t]+(?:<[^>\n]*>[ \t]*)?'
                                                   r'(?:[\w.<>?, *]+\.)?(\w+)', text))
            else:
                names.add(fn.rsplit('.', 1)[0])
                names.update(JAVA_DECL.findall(text))
    changed = 0
    for fp, pkg, text in kts:
        res = text
        for name, fqn, new, flag in rows:
            code = kt_code(res)
            body = re.sub(r'(?m)^[ \t]*(?:package|import)[ \t][^\n]*', '', code)
            imports = re.findall(r'(?m)^[ \t]*import[ \t]+([\w.]+)(?:[ \t]+as[ \t]+(\w+))?', res)
            if name[:1].islower():
                # `import unnamed.fn` of a library function that package unnamed does not declare: the real import
                if 'unnamed.' + name in [i for i, _ in imports] and name not in unnamed_funs:
                    if re.search(r'(?m)^[ \t]*import[ \t]+%s[ \t]*$' % re.escape(fqn), res):
                        res = re.sub(r'(?m)^[ \t]*import[ \t]+unnamed\.%s[ \t]*\n' % re.escape(name), '', res)
                    else:
                        res = re.sub(r'(?m)^([ \t]*import[ \t]+)unnamed\.%s([ \t]*)$' % re.escape(name), r'\g<1>%s\2' % fqn, res)
                    continue
                if flag == 'import-only' or name in pkg_funs.get(pkg, ()):
                    continue
                # a top-level or extension function: called in the file, declared nowhere in it, not imported
                if not re.search(r'(?<![\w$])%s\s*(?:\(|\{|<)' % re.escape(name), body):
                    continue
                if re.search(r'\bfun\s+(?:<[^>]*>\s*)?(?:[\w.<>?, ]+\.)?%s\b' % re.escape(name), body):
                    continue
                if any((a or i.rsplit('.', 1)[-1]) == name for i, a in imports) or \
                        fqn.rsplit('.', 1)[0] + '.*' in [i + '.*' for i, _ in imports] or \
                        pkg == fqn.rsplit('.', 1)[0]:
                    continue
                res = re.sub(r'(?m)^(import [^\n]+\n)', r'\1import %s\n' % fqn, res, count=1) if re.search(r'(?m)^import ', res) \
                    else re.sub(r'(?m)^(package [^\n]*\n)', r'\1\nimport %s\n' % fqn, res, count=1)
                continue
            if not re.search(r'(?<![\w.])%s\b' % re.escape(name), body):
                continue
            own = name in pkg_decl.get(pkg, ()) or name in KT_DECL.findall(res)
            stale = 'unnamed.' + name in [i for i, _ in imports] and name not in pkg_decl.get('unnamed', ())
            imported = any((a or i.rsplit('.', 1)[-1]) == name for i, a in imports if i != 'unnamed.' + name)
            if own or imported or ('unnamed.' + name in [i for i, _ in imports] and not stale):
                continue
            if stale:
                res = re.sub(r'(?m)^([ \t]*)import[ \t]+unnamed\.%s[ \t]*\n' % re.escape(name), '', res)
            if new != name:
                lines = res.split('\n')
                res = '\n'.join(l if l.lstrip().startswith(('import ', 'package ')) else
                                 re.sub(r'(?<![\w.])%s\b' % re.escape(name), new, l) for l in lines)
            if not re.search(r'(?m)^[ \t]*import[ \t]+%s[ \t]*$' % re.escape(fqn), res):
                if re.search(r'(?m)^import ', res):
                    res = re.sub(r'(?m)^(import [^\n]+\n)', r'\1import %s\n' % fqn, res, count=1)
                elif re.search(r'(?m)^package [^\n]*\n', res):
                    res = re.sub(r'(?m)^(package [^\n]*\n)', r'\1\nimport %s\n' % fqn, res, count=1)
                else:
                    res = 'import %s\n' % fqn + res
        if res != text:
            open(fp, 'w', encoding='utf-8').write(res)
            changed += 1
    return changed


def apply_java_text(root):
    """java-text.tsv: call sites on receivers the token rules can't type (Iterator<Regex>.next(), fields
    of other classes).  Each regex no longer matches once applied."""
    path = os.path.join(HERE, 'java-text.tsv')
    if not os.path.exists(path):
        return set()
    done = set()
    rules = []
    for line in open(path):
        if line.startswith('#') or not line.strip():
            continue
        rules.append(line.rstrip('\n').split('\t')[:3])
    alljava = None
    for f, rx, rep in rules:
        if f == '*':
            if alljava is None:
                alljava = [os.path.relpath(os.path.join(d, n), root)
                           for d, _, fs in os.walk(os.path.join(root, 'src/main/java')) for n in fs if n.endswith('.java')]
            targets = alljava
        else:
            targets = [f]
        for t in targets:
            fp = os.path.join(root, t)
            if not os.path.exists(fp):
                continue
            src = open(fp, encoding='utf-8').read()
            res = re.sub(rx, rep, src)
            if res != src:
                open(fp, 'w', encoding='utf-8').write(res)
                done.add(t)
    return done


def main():
    root = sys.argv[1]
    folder = HERE if '--shipped-tables' in sys.argv else (regen_tables(root) or HERE)
    classes, members = load_tables(folder)
    pkgs = same_package_names(root)
    pre = apply_java_text(root)     # before the tables too: a rule may remove a name's last use
    changed = 0
    for f in sorted(set(classes) | set(members)):
        p = os.path.join(root, f)
        if not os.path.exists(p):
            continue
        src = open(p, encoding='utf-8').read()
        pkg = os.path.relpath(os.path.dirname(p), os.path.join(root, 'src/main/java')).replace(os.sep, '.')
        res = src
        seen = {src}
        for _ in range(6):   # calls nested in rewritten calls need another pass
            nxt = rewrite(res, classes.get(f, {}), members.get(f, {}), pkgs.get(pkg, set()))
            if nxt == res:
                break
            if nxt in seen:
                sys.stderr.write('kotlin names: %s does not settle; left after one pass\n' % f)
                break
            seen.add(nxt)
            res = nxt
        if res != src:
            open(p, 'w', encoding='utf-8').write(res)
            changed += 1
    changed += len(apply_java_text(root) | pre)
    changed += apply_kotlin(root)
    changed += apply_kotlin_imports(root)
    try:
        import defaults          # Java calls of Kotlin's synthetic $default members (defaults.py beside this file)
    except ImportError:
        defaults = None
    if defaults is not None:
        changed += defaults.apply(root)
    print('kotlin names: %d files changed' % changed)


if __name__ == '__main__':
    main()
