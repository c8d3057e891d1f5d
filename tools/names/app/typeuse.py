"""Helpers shared by apply.py and the survey: find the variables of a type in a file, and the members used on them."""
import re

def vars_of_type(src, t, java):
    """Names declared with type t (simple name) in one file: fields, parameters, locals, Kotlin properties."""
    te = re.escape(t)
    names = set()
    if java:
        # T name  /  T<...> name  (field, param, local)
        for m in re.finditer(r'(?<![\w.])' + te + r'(?:\s*<[^;(){}=]*?>)?\s+(\w+)\s*[;=,)]', src):
            names.add(m.group(1))
        for m in re.finditer(r'\(\s*\(\s*' + te + r'(?:\s*<[^>]*>)?\s*\)\s*(\w+)\s*\)', src):
            names.add(m.group(1))
    else:
        for m in re.finditer(r'\b(\w+)\s*:\s*' + te + r'\b(?!\.)', src):
            names.add(m.group(1))
        for m in re.finditer(r'\b(\w+)\s+is\s+' + te + r'\b(?!\.)', src):
            names.add(m.group(1))
        for m in re.finditer(r'\bval\s+(\w+)\s*=\s*' + te + r'\s*\(', src):
            names.add(m.group(1))
    names -= {'this', 'it', 'return', 'new', 'class', 'extends', 'implements', 'T'}
    return names

def members_on(src, var):
    return re.findall(r'(?<![\w])(?:this\.)?' + re.escape(var) + r'\s*\??\.\s*(\w+)(\s*\()?', src)

def rename_members(src, var, mapping):
    """Rewrite var.old -> var.new (and var.old( -> var.new( ) per mapping {old: new}; new may carry '()'."""
    def rep(m):
        old = m.group(2)
        if old not in mapping:
            return m.group(0)
        new = mapping[old]
        call = m.group(3) or ''
        if new.endswith('()'):
            # property read -> call
            if call:
                return m.group(1) + new[:-2] + call
            return m.group(1) + new
        if new.startswith('.'):
            return m.group(1) + new[1:] + call
        return m.group(1) + new + call
    return re.sub(r'((?<![\w])(?:this\.)?' + re.escape(var) + r'\s*\??\.\s*)(\w+)(\s*\()?', rep, src)
