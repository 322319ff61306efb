{"views": [
  {"name": "lblheader", "type": "Label", "left": 10, "top": 0, "width": 300, "height": 40, "textColor": "#FFFFFFFF", "textSize": 20}
]}
