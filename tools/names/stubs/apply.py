#!/usr/bin/env python3
"""Point the callers of the stubs/ stand-ins at the stand-ins' members (issue 5, part `stubs`).

Usage: python3 apply.py <repo-root>

Table: callers.tsv beside this script: file, old text, new text (\\n for a line break).
Each row is an exact replacement (of every occurrence) in one file, or an insertion when the new
text holds the old one (imports); an insertion is skipped once its new text is there. Idempotent,
and independent of the other parts' scripts: it touches only these exact snippets.
"""
import os
import sys

HERE = os.path.dirname(os.path.abspath(__file__))


def rows():
    with open(os.path.join(HERE, 'callers.tsv'), encoding='utf-8') as table:
        for line in table:
            if line.strip() and not line.startswith('#'):
                path, old, new = line.rstrip('\n').split('\t')
                yield path, old.replace('\\n', '\n'), new.replace('\\n', '\n')


def main(root):
    changed = 0
    for path, old, new in rows():
        full = os.path.join(root, path)
        if not os.path.exists(full):
            print('missing file:', path)
            continue
        with open(full, encoding='utf-8') as f:
            text = f.read()
        if old in text and not (old in new and new in text):
            with open(full, 'w', encoding='utf-8') as f:
                f.write(text.replace(old, new))
            changed += 1
    print('stubs/apply.py: %d replacements' % changed)


if __name__ == '__main__':
    main(sys.argv[1])
